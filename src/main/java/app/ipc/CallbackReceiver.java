/*
 * Passes a result callback between processes as a Parcelable. Writing it puts the binder of a
 * local callback stub into the parcel, and reading it wraps the received binder as an ICallback.
 * When the reading side calls onResult, the stub in the writing process either posts a
 * ResultRunnable to handler or calls dispatchResult directly, so results always end in
 * dispatchResult.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class CallbackReceiver implements Parcelable {

    final Handler handler = null;
    ICallback callback;

    CallbackReceiver(Parcel in) {
        // asInterface turns the binder written by writeToParcel back into an ICallback, so
        // onResult calls reach the writer's LocalCallback.
        callback = ICallback.CallbackStub.asInterface(in.readStrongBinder());
    }

    class LocalCallback extends ICallback.CallbackStub {
        @Override
        public void onResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
                return;
            }

            dispatchResult(resultCode, resultData);
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            dispatchResult(resultCode, resultData);
        }
    }

    /**
     * Subclasses override this to receive each result code and Bundle.
     */
    protected void dispatchResult(final int result, Bundle data) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes the stub get created only once, so repeated or concurrent writes all send
        // the same binder.
        synchronized (this) {
            if (callback == null) {
                callback = new LocalCallback();
            }

            dest.writeStrongBinder(callback.asBinder());
        }
    }

    public static final Parcelable.Creator<CallbackReceiver> CREATOR = new Parcelable.Creator<CallbackReceiver>() {
        @Override
        public CallbackReceiver createFromParcel(Parcel in) {
            return new CallbackReceiver(in);
        }

        @Override
        public CallbackReceiver[] newArray(int size) {
            return new CallbackReceiver[size];
        }
    };

}
