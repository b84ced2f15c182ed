// Stand-in for Google Mobile Ads: the rewarded ad's service (load, attach callbacks, show).
package e.c.b.b.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class m80 {
    private final String adUnitId;
    private d90 callbacks;
    private boolean loaded;
    private boolean shown;

    m80(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad and reports the result, on the main thread, through the z80. */
    public void M4(lm request, final z80 result) throws RemoteException {
        d.w.t.k(request, "AdRequest cannot be null.");
        d.w.t.k(result, "LoadCallback cannot be null.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    result.b(new e.c.b.b.a.m(1, "Invalid ad unit id."));
                    return;
                }
                synchronized (m80.this) {
                    loaded = true;
                }
                result.a();
            }
        });
    }

    /** Attaches the callback holder. */
    public synchronized void i1(d90 holder) throws RemoteException {
        this.callbacks = holder;
    }

    /** Shows the ad over the wrapped activity: grants the reward, then reports dismissal on the main thread. */
    public void M(e.c.b.b.c.b<?> activity) throws RemoteException {
        final d90 holder;
        boolean ready;
        synchronized (this) {
            holder = callbacks;
            ready = loaded && !shown && activity != null && activity.a instanceof Activity;
            if (ready) {
                shown = true;
            }
        }
        if (!ready) {
            if (holder != null && holder.n != null) {
                holder.n.b(new e.c.b.b.a.a(0, "The ad is not ready to be shown."));
            }
            return;
        }
        if (holder == null) {
            return;
        }
        if (holder.n != null) {
            holder.n.c();
        }
        if (holder.o != null) {
            holder.o.a(new e.c.b.b.a.f0.c("reward", 1));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (holder.n != null) {
                    holder.n.a();
                }
            }
        });
    }
}
