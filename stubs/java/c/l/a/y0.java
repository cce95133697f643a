/*
 * Stand-in for a service of the ad network SDK (see i0 in this folder).
 */
package c.l.a;

public class y0 {
}
