// Stand-in for Google Mobile Ads: the SDK loader initialized with the context.
package e.c.b.b.e.a;

import android.content.Context;

public class z10 {
    public static z10 b;

    public void a(Context context, String applicationId) {
    }
}
