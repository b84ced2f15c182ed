/*
 * Client side of a Binder interface with two remote calls, newSession and warmup. asInterface
 * hands back the same-process object when the binder has one under the descriptor string, and
 * otherwise wraps the binder in a Proxy. Each Proxy method writes the interface token and its one
 * argument into a Parcel, sends it with a fixed transaction code, rethrows any remote exception
 * and reads a nonzero int as true. Both Parcels are recycled in a finally block, so they are
 * returned to the pool even when transact or readException throws.
 */
package app.customtabs.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    public abstract class Stub extends Binder implements ICustomTabsService {

        /**
         * A null binder gives null rather than a Proxy. The descriptor passed to
         * queryLocalInterface must be the same token the Proxy writes, or a same-process object
         * would be wrapped and called through transact.
         */
        public static ICustomTabsService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            if (iin != null && (iin instanceof ICustomTabsService)) {
                return (ICustomTabsService) iin;
            }
            return new Proxy(obj);
        }

        public static class Proxy implements ICustomTabsService {

            /**
             * Every Proxy call goes through this binder, and asBinder returns it unchanged.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean success;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // callback must not be null, since asBinder is called on it before anything is
                    // sent.
                    data.writeStrongBinder(callback.asBinder());
                    // Code 3 picks newSession on the receiving side and must match its dispatch;
                    // flags 0 makes this a blocking call that waits for the reply.
                    mRemote.transact(3, data, reply, 0);
                    // The reply starts with the exception header, so readException has to run
                    // before readInt or the boolean would be read from the wrong position.
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return success;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean success;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    // Same layout as newSession but with code 2 and a long argument; swapping the
                    // codes would run the other method remotely.
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    success = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return success;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;
}
