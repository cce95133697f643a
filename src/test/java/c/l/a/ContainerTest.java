/*
 * Checks that a(i.class) on an i0 made with null gives a new object on each call. The first
 * object's fields a to f are the same objects the container returns for d_2, y0, h,
 * VungleApiClient, g_2 and y. The s0 from the static i0.a shares that h and has b set.
 */
package c.l.a;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

public class ContainerTest {

    @Test
    public void lookupsOfIAndS0RunTheirCreators() {
        i0 container = new i0(null);
        i first = container.a(i.class);
        assertNotSame(first, container.a(i.class));
        assertSame(container.a(d_2.class), first.a);
        assertSame(container.a(y0.class), first.b);
        assertSame(container.a(c.l.a.f1.h.class), first.c);
        assertSame(container.a(com.vungle.warren.VungleApiClient.class), first.d);
        assertSame(container.a(c.l.a.g1.g_2.class), first.e);
        assertSame(container.a(y.class), first.f);
        s0 service = (s0) i0.a(container, s0.class);
        assertSame(container.a(c.l.a.f1.h.class), service.a);
        assertNotNull(service.b);
    }
}
