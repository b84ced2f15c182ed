// Stand-in for Google Mobile Ads: the remote interstitial ad (stores the content callback, shows the ad).
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class go {
    private on callback;

    /** Stores the full-screen content callback. */
    public void T2(on contentCallback) throws RemoteException {
        this.callback = contentCallback;
    }

    /** Shows the ad: reports it shown, then dismissed on the main thread. */
    void a() {
        // Reports shown then dismissed at once, unlike a real ad, which waits for the user.
        callback.c();
        new Handler(Looper.getMainLooper()).post(callback::a);
    }
}
