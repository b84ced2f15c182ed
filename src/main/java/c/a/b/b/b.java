package c.a.b.b;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;

// Parcelable that passes a result callback Binder on to another process.
@SuppressLint("BanParcelableUsage")
public class b implements Parcelable {

    public final Handler n = null;
    public IResultReceiver o;

    public b(Parcel in) {
        o = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        synchronized (this) {
            if (o == null) {
                o = new b_2();
            }
            dest.writeStrongBinder(o.asBinder());
        }
    }

    public static final Creator<b> CREATOR = new Creator<b>() {
        @Override
        public b createFromParcel(Parcel in) {
            return new b(in);
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
        }
    };

    /** Called with each result; empty here, meant to be overridden. */
    public void a(int clientId, Bundle data) {}

    public class b_2 extends IResultReceiver.Stub {

        @Override
        public void send(int clientId, Bundle data) {
            Handler handler = b.this.n;
            if (handler != null) {
                handler.post(new c_2(clientId, data));
            } else {
                b.this.a(clientId, data);
            }
        }
    }

    public class c_2 implements Runnable {

        public final int n;
        public final Bundle o;

        public c_2(int n, Bundle o) {
            this.n = n;
            this.o = o;
        }

        @Override
        public void run() {
            b.this.a(n, o);
        }
    }
}
