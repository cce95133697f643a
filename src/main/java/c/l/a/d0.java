/*
 * Subclass of i0.c_2 bound to a given i0. Its a method builds a new i from six objects obtained
 * through that i0, and b returns false.
 */
package c.l.a;

import com.vungle.warren.VungleApiClient;

public class d0 extends i0.c_2 {
    public final i0 a;

    public d0(i0 container) {
        // A qualified super call is required because c_2 is an inner class of i0.
        container.super(null);
        a = container;
    }

    @Override
    public Object a() {
        return new i((d_2) i0.a(a, d_2.class), a.a(y0.class), a.a(c.l.a.f1.h.class), a.a(VungleApiClient.class),
                a.a(c.l.a.g1.g_2.class), a.a(y.class));
    }

    @Override
    public boolean b() {
        return false;
    }
}
