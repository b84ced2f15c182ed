// Stand-in for Google Mobile Ads: an ad request bound to a context, as the ads service takes it.
package e.c.b.b.e.a;

import android.content.Context;

public final class lm {
    final Context a;
    final zp b;

    lm(Context context, zp request) {
        this.a = context;
        this.b = request;
    }
}
