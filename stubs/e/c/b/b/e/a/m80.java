// Stand-in for Google Mobile Ads: the rewarded ad's service (load, attach callbacks, show).
package e.c.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class m80 {
    private d90 callbacks;

    /** Loads the ad and reports it loaded, on the main thread, through the z80. */
    public void M4(zp request, z80 result) throws RemoteException {
        // Always reports loaded; a real rewarded load can fail.
        new Handler(Looper.getMainLooper()).post(result::a);
    }

    /** Attaches the callback holder. */
    public void i1(d90 holder) throws RemoteException {
        this.callbacks = holder;
    }

    /** Shows the ad: grants the reward, then reports dismissal on the main thread. */
    public void M(e.c.b.b.c.b<?> activity) throws RemoteException {
        final d90 holder = callbacks;
        // Always grants the reward; a real ad grants it only when earned.
        holder.o.a(new e.c.b.b.a.f0.c());
        new Handler(Looper.getMainLooper()).post(holder.n::a);
    }
}
