// Stand-in for Google Mobile Ads: the SDK flags, set up for a context.
package e.c.b.b.e.a;

import android.content.Context;

public final class rr {
    /** Whether SDK initialization is available. */
    public static final Boolean c3 = Boolean.TRUE;

    public static void a(Context context) {
    }
}
