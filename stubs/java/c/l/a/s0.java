/*
 * Stand-in for a service of the ad network SDK that f0 builds (see i0).
 */
package c.l.a;

public class s0 {

    public final c.l.a.f1.h a;
    public final c.l.a.i1.l b;

    public s0(c.l.a.f1.h a, c.l.a.i1.l b) {
        this.a = a;
        this.b = b;
    }
}
