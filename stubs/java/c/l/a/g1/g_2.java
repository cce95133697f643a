/*
 * Stand-in for a service of the ad network SDK (see c.l.a.i0).
 */
package c.l.a.g1;

public class g_2 {
}
