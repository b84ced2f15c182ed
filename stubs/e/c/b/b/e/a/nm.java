// Stand-in for Google Mobile Ads: the shared builder of service requests.
package e.c.b.b.e.a;

import android.content.Context;

public final class nm {
    public static final nm a = new nm();

    /** The request as the service takes it. */
    public zp a(Context context, zp request) {
        return request;
    }
}
