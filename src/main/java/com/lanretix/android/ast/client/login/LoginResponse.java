/*
 * Wraps an ILoginResponse binder interface in a Parcelable so it can be written into a Parcel and
 * rebuilt in another process. writeToParcel stores only the binder, and CREATOR turns it back into
 * an interface with ILoginResponse.Stub.asInterface. onError and onSuccess forward to that
 * interface and discard any RemoteException, so the caller gets no sign that delivery failed.
 */
package com.lanretix.android.ast.client.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.lanretix.android.ast.ILoginResponse;

public class LoginResponse implements Parcelable {

    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        public LoginResponse[] newArray(int size) {
            return new LoginResponse[size];
        }
    };

    private ILoginResponse mResponse;

    public LoginResponse(ILoginResponse response) {
        mResponse = response;
    }

    private LoginResponse(Parcel in) {
        mResponse = ILoginResponse.Stub.asInterface(in.readStrongBinder());
    }

    public int describeContents() {
        return 0;
    }

    public void onError(String requestName, int errorCode, Bundle extras) {
        try {
            mResponse.onError(requestName, errorCode, extras);
        } catch (RemoteException ignore) {
        }
    }

    public void onSuccess(String requestName, Bundle extras) {
        try {
            mResponse.onSuccess(requestName, extras);
        } catch (RemoteException ignore) {
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Needs a non-null mResponse; the binder is the only value written, and the private
        // constructor reads it back.
        out.writeStrongBinder(mResponse.asBinder());
    }
}
