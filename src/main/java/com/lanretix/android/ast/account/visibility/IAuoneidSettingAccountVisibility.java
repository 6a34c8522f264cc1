package com.lanretix.android.ast.account.visibility;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface; both processes must use the same descriptor and transaction codes, or calls
 * are rejected or dispatched wrongly.
 */
public interface IAuoneidSettingAccountVisibility extends IInterface {

    String DESCRIPTOR = "com.lanretix.android.ast.account.visibility.IAuoneidSettingAccountVisibility";

    /**
     * Set the visibility of an account
     *
     * @return result code
     */
    int setVisibility(String accountName, String visibility) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IAuoneidSettingAccountVisibility {

        /**
         * Wire code of setVisibility; caller and service must agree on it, so changing it breaks
         * calls between differing builds.
         */
        public static final int TRANSACTION_setVisibility = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so asInterface in the same process returns it
            // directly, without a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IAuoneidSettingAccountVisibility interface,
         * generating a proxy if needed.
         */
        public static IAuoneidSettingAccountVisibility asInterface(IBinder obj) {
            // A null binder gives null, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // Same-process callers get the local object and skip parceling; all others get a Proxy
            // over the binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAuoneidSettingAccountVisibility))) {
                return ((IAuoneidSettingAccountVisibility) iin);
            }
            return new IAuoneidSettingAccountVisibility.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query used to identify the interface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setVisibility: {
                    // Throws when the caller's interface token differs from DESCRIPTOR, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order the Proxy writes them; swapping the reads
                    // would swap account name and visibility.
                    String accountName = data.readString();
                    String visibility = data.readString();
                    int _result = this.setVisibility(accountName, visibility);
                    // Must precede the result so the Proxy's readException finds the no-exception
                    // header before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IAuoneidSettingAccountVisibility {
            /**
             * Shared by all proxies in the process; set once through Stub.setDefaultImpl.
             */
            public static IAuoneidSettingAccountVisibility sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return IAuoneidSettingAccountVisibility.Stub.DESCRIPTOR;
            }

            @Override
            public int setVisibility(String accountName, String visibility) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accountName);
                    _data.writeString(visibility);
                    // transact returns false when the remote side has no handler for this code;
                    // the default implementation, if set, answers instead.
                    boolean _status = mRemote.transact(TRANSACTION_setVisibility, _data, _reply, 0);
                    if (!_status && IAuoneidSettingAccountVisibility.Stub.getDefaultImpl() != null) {
                        return IAuoneidSettingAccountVisibility.Stub.getDefaultImpl().setVisibility(accountName, visibility);
                    }
                    // Rethrows an exception written by the remote side before the result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    // Both parcels return to the pool on every path, including the early return
                    // through the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * Method of inserting the default implementation of an AIDL interface into the
         * proxy interface. When set, if the methods of the proxy interface are not
         * implemented in the remote device, the default implementation will be used
         * instead.
         */
        public static boolean setDefaultImpl(IAuoneidSettingAccountVisibility impl) {
            // Once a default is set, any further call throws, even one passing null.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // Null leaves the default unset and returns false.
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * get the default AIDL interface of the proxy interface. When set, if the methods
         * of proxy interface are not implemented in the remote device, the default
         * implementation will be used instead.
         */
        public static IAuoneidSettingAccountVisibility getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Fallback with no binder; every call reports 0 (RESULT_OK) and does nothing.
     */
    class Default implements IAuoneidSettingAccountVisibility {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int setVisibility(String accountName, String visibility) throws RemoteException {
            return 0;
        }
    }
}
