// Stand-in for Google Mobile Ads: the ads service behind the setting manager (start-up and settings).
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import e.c.b.b.a.y.c_2;

public class hq {
    private c_2 listener;
    private e20 adapterCreator;
    private String appId;
    private e.c.b.b.c.b<?> context;
    private tq configuration;
    private boolean started;

    /** Stores the listener told when initialization completes. */
    public synchronized void a3(c_2 initListener) throws RemoteException {
        this.listener = initListener;
    }

    /** Stores the adapter creator. */
    public synchronized void I2(e20 creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    /** Starts initialization; it completes on the main thread by calling the stored listener once. */
    public void b() throws RemoteException {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c_2 target;
                synchronized (hq.this) {
                    target = listener;
                    listener = null;
                }
                if (target != null) {
                    target.a(new e.c.b.b.a.y.b(true, "Initialization complete."));
                }
            }
        });
    }

    /** Stores the application id and context wrapper. */
    public synchronized void E2(String applicationId, e.c.b.b.c.b<?> contextWrapper) throws RemoteException {
        this.appId = applicationId;
        this.context = contextWrapper;
    }

    /** Stores the request configuration. */
    public synchronized void L0(tq requestConfiguration) throws RemoteException {
        this.configuration = requestConfiguration;
    }
}
