/*
 * Carries an IRuntimePermissionResponse binder inside an Intent so ALMLRuntimePermissionActivity
 * can report back to whoever created it. writeToParcel writes the interface's binder, and CREATOR
 * rebuilds the object by turning that binder back into the interface with Stub.asInterface.
 * onGrant and onDeny forward to the interface and drop any RemoteException, so a failed remote
 * call never reaches the activity.
 */
package com.lanretix.android.ast.client.alml;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lanretix.android.ast.IRuntimePermissionResponse;

public class RuntimePermissionResponse implements Parcelable {
    private IRuntimePermissionResponse mResponse;

    public RuntimePermissionResponse(IRuntimePermissionResponse response) {
        mResponse = response;
    }

    /**
     * IntentにセットするためのParcelable生成クラス
     */
    public static final Creator<RuntimePermissionResponse> CREATOR = new Creator<RuntimePermissionResponse>() {
        @Override
        public RuntimePermissionResponse createFromParcel(Parcel in) {
            // Uses the private Parcel constructor, the counterpart of writeToParcel.
            return new RuntimePermissionResponse(in);
        }

        @Override
        public RuntimePermissionResponse[] newArray(int size) {
            return new RuntimePermissionResponse[size];
        }
    };

    private RuntimePermissionResponse(Parcel data) {
        // Reads the binder written by writeToParcel; asInterface gives a proxy when the binder
        // lives in another process.
        mResponse = IRuntimePermissionResponse.Stub.asInterface(data.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ユーザーがすべてのパーミッションを付与する。
     */
    public void onGrant() {
        try {
            mResponse.onGrant();
        } catch (RemoteException ignored) {
        }
    }

    /**
     * ユーザーがすべて、または一部のパーミッションを拒否する。
     */
    public void onDeny() {
        try {
            mResponse.onDeny();
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(mResponse.asBinder());
    }
}
