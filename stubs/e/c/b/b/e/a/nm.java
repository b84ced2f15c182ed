// Stand-in for Google Mobile Ads: the shared builder of service requests.
package e.c.b.b.e.a;

import android.content.Context;

public final class nm {
    public static final nm a = new nm();

    private nm() {}

    public lm a(Context context, zp request) {
        d.w.t.k(context, "Context cannot be null.");
        d.w.t.k(request, "AdRequest cannot be null.");
        return new lm(context, request);
    }
}
