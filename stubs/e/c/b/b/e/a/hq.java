// Stand-in for Google Mobile Ads: the ads service behind the setting manager (start-up and settings).
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e.c.b.b.a.y.c_2;

public class hq {
    private c_2 listener;

    /** Stores the listener told when initialization completes. */
    public void a3(c_2 initListener) throws RemoteException {
        this.listener = initListener;
    }

    public void I2(e20 creator) throws RemoteException {
    }

    /** Starts initialization; it completes on the main thread by calling the stored listener. */
    public void b() throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e.c.b.b.a.y.b()));
    }

    public void E2(String applicationId, e.c.b.b.c.b<?> contextWrapper) throws RemoteException {
    }

    public void L0(tq requestConfiguration) throws RemoteException {
    }
}
