/*
 * Defines a Binder callback that reports the outcome of setting up account visibility: success, or
 * an error carried as an int code. Stub receives transactions; onTransact picks onSuccess or
 * onError by code and reads the error argument from the parcel. Proxy sends them; asInterface
 * returns one when the binder is not local, and each call writes the interface token and any
 * argument, transacts, then rethrows an exception from the reply. A process-wide default, settable
 * once, handles calls the receiver does not handle.
 */
package com.lanretix.android.ast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetupAccountVisibilityResponse extends IInterface {
    String DESCRIPTOR = "com.lanretix.android.ast.ISetupAccountVisibilityResponse";

    void onError(int error) throws RemoteException;

    void onSuccess() throws RemoteException;

    abstract class Stub extends Binder implements ISetupAccountVisibilityResponse {
        /**
         * onTransact maps 1 to onSuccess and 2 to onError. Proxy must send the same constants for
         * the calls to reach the intended method.
         */
        public static final int TRANSACTION_onError = 2;

        public static final int TRANSACTION_onSuccess = 1;

        public Stub() {
            // Attaching under the descriptor lets asInterface in this process find this object
            // through queryLocalInterface and skip the Proxy.
            attachInterface(this, "com.lanretix.android.ast.ISetupAccountVisibilityResponse");
        }

        /**
         * Returns null for a null binder and the local object if the descriptor matches. Otherwise
         * it returns a fresh Proxy each time.
         */
        public static ISetupAccountVisibilityResponse asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
            if (queryLocalInterface != null && queryLocalInterface instanceof ISetupAccountVisibilityResponse) {
                return (ISetupAccountVisibilityResponse) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static ISetupAccountVisibilityResponse getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The first non-null value is kept and true is returned. Null returns false without
         * storing anything, and any later call after a success throws IllegalStateException.
         */
        public static boolean setDefaultImpl(ISetupAccountVisibilityResponse iSetupAccountVisibilityResponse) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iSetupAccountVisibilityResponse != null) {
                Proxy.sDefaultImpl = iSetupAccountVisibilityResponse;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The descriptor is returned for INTERFACE_TRANSACTION. For the two known codes,
         * enforceInterface rejects a parcel whose token does not match. onError then reads exactly
         * one int, so the payload layout must match what Proxy.onError writes. Unrecognised codes
         * go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                if (code != TRANSACTION_onSuccess) {
                    if (code != TRANSACTION_onError) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    data.enforceInterface("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
                onSuccess();
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
            return true;
        }

        public static class Proxy implements ISetupAccountVisibilityResponse {
            /**
             * One slot shared by every Proxy of this interface. It is null until setDefaultImpl
             * stores a value.
             */
            public static ISetupAccountVisibilityResponse sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.lanretix.android.ast.ISetupAccountVisibilityResponse";
            }

            public void onError(int error) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
                    // The error code follows the token, and onTransact reads it back with readInt
                    // in that order. Adding an argument means changing both the writing and the
                    // reading side together.
                    data.writeInt(error);
                    // A false result from transact means the receiver did not handle the code. The
                    // call then goes to the registered default with the same error value, if one
                    // exists. Otherwise readException rethrows whatever the receiver reported.
                    if (!this.mRemote.transact(TRANSACTION_onError, data, reply, 0) && ISetupAccountVisibilityResponse.Stub.getDefaultImpl() != null) {
                        ISetupAccountVisibilityResponse.Stub.getDefaultImpl().onError(error);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lanretix.android.ast.ISetupAccountVisibilityResponse");
                    // onSuccess sends only the token. It falls back to the default on the same
                    // condition as onError.
                    if (!this.mRemote.transact(TRANSACTION_onSuccess, data, reply, 0) && ISetupAccountVisibilityResponse.Stub.getDefaultImpl() != null) {
                        ISetupAccountVisibilityResponse.Stub.getDefaultImpl().onSuccess();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Default has empty callbacks and returns null from asBinder, so both outcomes are ignored.
     */
    class Default implements ISetupAccountVisibilityResponse {
        public IBinder asBinder() {
            return null;
        }

        public void onError(int error) throws RemoteException {
        }

        public void onSuccess() throws RemoteException {
        }
    }
}
