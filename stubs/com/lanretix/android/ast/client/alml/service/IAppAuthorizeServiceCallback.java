// Stand-in for the au market licence service's AIDL callback "IAppAuthorizeServiceCallback" (the
// answer channel of IAppAuthorizeService); the library is not available. Only the AIDL frame the
// in-tree IAppAuthorizeService uses (Stub.asInterface, asBinder): nothing in the tree shows the
// callback's own methods, so none are declared and no licence answer is ever delivered through it.
package com.lanretix.android.ast.client.alml.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAppAuthorizeServiceCallback extends IInterface {

    abstract class Stub extends Binder implements IAppAuthorizeServiceCallback {
        private static final String DESCRIPTOR = "com.lanretix.android.ast.client.alml.service.IAppAuthorizeServiceCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAppAuthorizeServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAppAuthorizeServiceCallback) {
                return (IAppAuthorizeServiceCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IAppAuthorizeServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
