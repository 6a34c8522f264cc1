// Part of the Synapse SDK stand-in (not a class of the SDK): there is no Synapse server for this
// host, so the SDK's read APIs (ServiceListApi, ServiceNotificationApi, DmpStringApi) answer with
// this error on the main thread, as the SDK does after a failed request (-101, as EventApi uses
// for no connection). Synapse then falls back to its (empty) caches.
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.os.Handler;
import android.os.Looper;

final class NoSynapseServer {

    static final int ERROR_CODE = -101;
    static final String MESSAGE = "Synapse server is not available";

    private NoSynapseServer() {
    }

    static <T> void answerError(final ApiCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_CODE, MESSAGE);
            }
        });
    }
}
