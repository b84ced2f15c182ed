// Stand-in for Google Mobile Ads: the remote interstitial ad (stores the content callback, shows the ad).
package e.c.b.b.e.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class go {
    private on callback;
    private boolean shown;

    go() {}

    /** Stores the full-screen content callback. */
    public synchronized void T2(on contentCallback) throws RemoteException {
        this.callback = contentCallback;
    }

    /** Shows the ad over the wrapped activity: reports it shown, then dismissed on the main thread. */
    void a(e.c.b.b.c.b<?> activity) throws RemoteException {
        final on current;
        boolean ready;
        synchronized (this) {
            current = callback;
            ready = !shown && activity != null && activity.a instanceof Activity;
            if (ready) {
                shown = true;
            }
        }
        if (!ready) {
            if (current != null) {
                current.b(new e.c.b.b.a.a(0, "The ad is not ready to be shown."));
            }
            return;
        }
        if (current != null) {
            current.c();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                on latest;
                synchronized (go.this) {
                    latest = callback;
                }
                if (latest != null) {
                    latest.a();
                }
            }
        });
    }
}
