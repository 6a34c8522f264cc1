/*
 * Carries an ISetupAccountVisibilityResponse binder inside an Intent so
 * ALMLSetupAccountVisibilityService can report the visibility result to whoever started it.
 * writeToParcel writes only the interface's binder, and CREATOR rebuilds the object from it with
 * Stub.asInterface. onSuccess and onError forward to the interface and drop any RemoteException,
 * so the service goes on to stop itself even when the call fails.
 */
package com.lanretix.android.ast.client.alml;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lanretix.android.ast.ISetupAccountVisibilityResponse;

public class SetupAccountVisibilityResponse implements Parcelable {
    private ISetupAccountVisibilityResponse mResponse;

    /**
     * IntentにセットするためのParcelable生成クラス
     */
    public static final Creator<SetupAccountVisibilityResponse> CREATOR = new Creator<SetupAccountVisibilityResponse>() {

        @Override
        public SetupAccountVisibilityResponse createFromParcel(Parcel source) {
            // Uses the private Parcel constructor, which reads back the binder written by
            // writeToParcel.
            return new SetupAccountVisibilityResponse(source);
        }

        @Override
        public SetupAccountVisibilityResponse[] newArray(int size) {
            return new SetupAccountVisibilityResponse[size];
        }
    };

    public SetupAccountVisibilityResponse(ISetupAccountVisibilityResponse response) {
        mResponse = response;
    }

    private SetupAccountVisibilityResponse(Parcel parcel) {
        // asInterface gives a proxy when the binder belongs to another process.
        mResponse = ISetupAccountVisibilityResponse.Stub.asInterface(parcel.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 可視設定が成功する。
     */
    public void onSuccess() {
        try {
            mResponse.onSuccess();
        } catch (RemoteException ignored) {
        }
    }

    /**
     * 可視設定が失敗する。
     *
     * @param errorCode - 状況に応じたエラーコードを返す
     */
    public void onError(int errorCode) {
        try {
            // errorCode is passed on as is, for example -2 when the service runs below Android O,
            // or a nonzero code returned by the setting app.
            mResponse.onError(errorCode);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(mResponse.asBinder());
    }
}
