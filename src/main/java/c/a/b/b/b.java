/*
 * Carries an IResultReceiver binder inside a Parcelable. When read from a parcel it keeps a proxy
 * to the writer's receiver; when written it creates a local MyResultReceiver if none exists yet
 * and writes that binder. Results that reach the local receiver go to onReceiveResult, posted
 * through mHandler when one is set and called directly on the binder thread otherwise. mHandler is
 * final and null, so the direct call is the one taken.
 */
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

    public final Handler mHandler = null;
    public IResultReceiver mReceiver;

    public b(Parcel in) {
        // The receiver read here is written back out unchanged by writeToParcel, so the object can
        // be forwarded again and still reach the original receiver.
        mReceiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes the null check and the creation one step, so two threads writing at once
        // share a single receiver.
        synchronized (this) {
            if (mReceiver == null) {
                mReceiver = new MyResultReceiver();
            }
            dest.writeStrongBinder(mReceiver.asBinder());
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
    public void onReceiveResult(int clientId, Bundle data) {}

    public class MyResultReceiver extends IResultReceiver.Stub {

        @Override
        public void send(int clientId, Bundle data) {
            Handler handler = b.this.mHandler;
            if (handler != null) {
                handler.post(new MyRunnable(clientId, data));
            } else {
                b.this.onReceiveResult(clientId, data);
            }
        }
    }

    public class MyRunnable implements Runnable {

        public final int mResultCode;
        public final Bundle mResultData;

        public MyRunnable(int mResultCode, Bundle mResultData) {
            this.mResultCode = mResultCode;
            this.mResultData = mResultData;
        }

        @Override
        public void run() {
            // Runs on the handler's thread with the values captured when send was called.
            b.this.onReceiveResult(mResultCode, mResultData);
        }
    }
}
