/*
 * Defines a Binder callback that reports whether a runtime permission was denied or granted, and
 * can be called in the same process or across processes. Stub is the receiving side: onTransact
 * checks the transaction code and calls the subclass's onDeny or onGrant. Proxy is the sending
 * side: asInterface returns one when the binder is not local, and each Proxy call writes the
 * interface token, sends a transaction and rethrows any exception from the reply. A default
 * implementation, settable once for the whole process, handles calls the receiver does not handle.
 */
package com.lanretix.android.ast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRuntimePermissionResponse extends IInterface {
    String DESCRIPTOR = "com.lanretix.android.ast.IRuntimePermissionResponse";

    void onDeny() throws RemoteException;

    void onGrant() throws RemoteException;

    abstract class Stub extends Binder implements IRuntimePermissionResponse {
        /**
         * Sender and receiver must agree on these codes. onTransact maps 1 to onGrant and 2 to
         * onDeny, and Proxy sends the same constants.
         */
        public static final int TRANSACTION_onDeny = 2;

        public static final int TRANSACTION_onGrant = 1;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so in
            // the same process asInterface returns this object directly instead of a Proxy.
            attachInterface(this, "com.lanretix.android.ast.IRuntimePermissionResponse");
        }

        /**
         * Returns null for a null binder and the local object when one is registered. Otherwise it
         * returns a new Proxy on every call.
         */
        public static IRuntimePermissionResponse asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.lanretix.android.ast.IRuntimePermissionResponse");
            if (queryLocalInterface != null && queryLocalInterface instanceof IRuntimePermissionResponse) {
                return (IRuntimePermissionResponse) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static IRuntimePermissionResponse getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null registration is stored. Passing null returns false and changes
         * nothing, and any call after a successful one throws IllegalStateException.
         */
        public static boolean setDefaultImpl(IRuntimePermissionResponse iRuntimePermissionResponse) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iRuntimePermissionResponse != null) {
                Proxy.sDefaultImpl = iRuntimePermissionResponse;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * INTERFACE_TRANSACTION is answered with the descriptor string. For both known codes,
         * enforceInterface first checks the caller's token and throws on a mismatch; the callback
         * then runs and an empty, exception-free reply is written. Unknown codes fall through to
         * Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                if (code != TRANSACTION_onGrant) {
                    if (code != TRANSACTION_onDeny) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    data.enforceInterface("com.lanretix.android.ast.IRuntimePermissionResponse");
                    onDeny();
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.lanretix.android.ast.IRuntimePermissionResponse");
                onGrant();
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.lanretix.android.ast.IRuntimePermissionResponse");
            return true;
        }

        public static class Proxy implements IRuntimePermissionResponse {
            /**
             * Shared by all Proxy instances of this interface. It stays null until setDefaultImpl
             * succeeds.
             */
            public static IRuntimePermissionResponse sDefaultImpl;

            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.lanretix.android.ast.IRuntimePermissionResponse";
            }

            public void onDeny() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lanretix.android.ast.IRuntimePermissionResponse");
                    // transact returns false when the receiver did not handle the code. Only in
                    // that case, and only if a default is registered, is the call handled locally.
                    // Otherwise readException rethrows any exception the receiver wrote into the
                    // reply.
                    if (!this.mRemote.transact(TRANSACTION_onDeny, data, reply, 0) && IRuntimePermissionResponse.Stub.getDefaultImpl() != null) {
                        IRuntimePermissionResponse.Stub.getDefaultImpl().onDeny();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onGrant() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lanretix.android.ast.IRuntimePermissionResponse");
                    // Same fallback rule as onDeny: a false result from transact goes to the
                    // registered default when there is one.
                    if (!this.mRemote.transact(TRANSACTION_onGrant, data, reply, 0) && IRuntimePermissionResponse.Stub.getDefaultImpl() != null) {
                        IRuntimePermissionResponse.Stub.getDefaultImpl().onGrant();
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
     * Default ignores both results and returns no binder. It gives callers an implementation that
     * does nothing.
     */
    class Default implements IRuntimePermissionResponse {
        public IBinder asBinder() {
            return null;
        }

        public void onDeny() throws RemoteException {
        }

        public void onGrant() throws RemoteException {
        }
    }
}
