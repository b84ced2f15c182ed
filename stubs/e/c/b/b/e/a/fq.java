// Stand-in for Google Mobile Ads: the shared setting manager that drives SDK start-up.
package e.c.b.b.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import e.c.b.b.a.y.c_2;

public class fq {
    private static fq instance;

    /** Lock guarding the start-up state. */
    public final Object b = new Object();
    /** Listeners waiting for start-up to complete. */
    public final List<c_2> a_5 = new ArrayList<>();
    /** Start-up is in progress. */
    public boolean d_5;
    /** Start-up has completed. */
    public boolean e_4;
    /** The ads service, set by d(Context). */
    public hq c;
    /** The request configuration. */
    public final e.c.b.b.a.q f = new e.c.b.b.a.q();
    /** Fallback status, used when start-up is unavailable. */
    public dq g;
    /** Status reported by the completed start-up. */
    e.c.b.b.a.y.b h;

    public static fq a() {
        if (instance == null) {
            instance = new fq();
        }
        return instance;
    }

    /** Gets the ads service for the context. */
    public void d(Context context) {
        if (c == null) {
            c = new hq();
        }
    }

    /** The initialization status: the fallback one if set, otherwise the one start-up reported. */
    public e.c.b.b.a.y.b c() {
        return g != null ? g : h;
    }

    /** The SDK version string. */
    public String b() {
        // Fixed string, unlike the real SDK.
        return "20.6.0";
    }
}
