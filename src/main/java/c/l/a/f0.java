/*
 * Works like d0, but its a method builds a new s0 from two values obtained through the bound i0.
 */
package c.l.a;

public class f0 extends i0.c_2 {
    public final i0 a;

    public f0(i0 container) {
        container.super(null);
        a = container;
    }

    @Override
    public Object a() {
        return new s0((c.l.a.f1.h) i0.a(a, c.l.a.f1.h.class), c.l.a.i1.l.a(a.a));
    }
}
