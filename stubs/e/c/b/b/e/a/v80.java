// Stand-in for Google Mobile Ads: the rewarded ad (its service, context and callback holder).
package e.c.b.b.e.a;

import android.content.Context;

public class v80 extends e.c.b.b.a.f0.a {
    public final m80 a = new m80();
    public final Context b;
    public final d90 c = new d90();

    public v80(Context context, String adUnitId) {
        this.b = context;
    }
}
