/*
 * Stand-in for a service of the ad network SDK that d0 builds from six container lookups (see i0).
 */
package c.l.a;

import com.vungle.warren.VungleApiClient;

public class i {

    public final d_2 a;
    public final y0 b;
    public final c.l.a.f1.h c;
    public final VungleApiClient d;
    public final c.l.a.g1.g_2 e;
    public final y f;

    public i(d_2 a, y0 b, c.l.a.f1.h c, VungleApiClient d, c.l.a.g1.g_2 e, y f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
