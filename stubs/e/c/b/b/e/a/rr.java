// Stand-in for Google Mobile Ads: the SDK flags, set up for a context.
package e.c.b.b.e.a;

import android.content.Context;

public final class rr {
    /** Whether SDK initialization is available (true by default). */
    public static final lr<Boolean> c3 = new lr<>(Boolean.TRUE);

    private rr() {}

    /** Sets up the flags for the context. */
    public static void a(Context context) {
        d.w.t.k(context, "Context cannot be null.");
    }
}
