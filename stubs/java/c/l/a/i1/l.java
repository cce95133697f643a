/*
 * Stand-in for the ad network SDK's context-bound helper (see c.l.a.i0).
 */
package c.l.a.i1;

import android.content.Context;

public class l {

    public final Context context;

    public l(Context context) {
        this.context = context;
    }

    public static l a(Context context) {
        return new l(context);
    }
}
