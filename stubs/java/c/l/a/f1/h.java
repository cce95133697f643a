/*
 * Stand-in for a service of the ad network SDK (see c.l.a.i0).
 */
package c.l.a.f1;

public class h {
}
