/*
 * Holds the result code and optional Intent of a finished activity, and can be written to and
 * rebuilt from a Parcel; the Parcel constructor must read fields in the same order writeToParcel
 * writes them.
 */
package app.backpress.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An immutable result of a started activity: its result code and optional data.
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    public final int resultCode;
    @Nullable
    public final Intent data;

    public ActivityResult(int resultCode, @Nullable Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Reads the int result code, then a 0/1 flag, and reads an Intent only when the flag is
     * non-zero.
     */
    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // Writes 1 before an Intent and 0 for null, so the reader knows whether Intent data
        // follows.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Parcelable.Creator<ActivityResult> CREATOR = new Creator() {
        @Override
        public ActivityResult createFromParcel(Parcel source) {
            return new ActivityResult(source);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    @Override
    @NonNull
    public String toString() {
        // Names RESULT_OK and RESULT_CANCELED; any other code prints as its number, e.g. 5 gives
        // resultCode=5.
        return "ActivityResult{" +
                "resultCode=" + (resultCode == Activity.RESULT_OK ? "RESULT_OK" :
                resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(resultCode)) +
                ", data=" + data +
                '}';
    }
}
