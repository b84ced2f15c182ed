// Stand-in for Google Mobile Ads: the main-thread handler.
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public final class zb0 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private zb0() {}
}
