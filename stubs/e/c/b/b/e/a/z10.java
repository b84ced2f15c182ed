// Stand-in for Google Mobile Ads: the SDK loader initialized once with the context.
package e.c.b.b.e.a;

import android.content.Context;

public class z10 {
    public static z10 b;

    private Context context;

    /** Records the application context (the second argument, an application id, may be null). */
    public synchronized void a(Context context, String applicationId) {
        d.w.t.k(context, "Context cannot be null.");
        if (this.context == null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }
}
