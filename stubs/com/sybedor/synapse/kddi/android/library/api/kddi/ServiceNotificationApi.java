// Stand-in for the Synapse SDK's ServiceNotificationApi (service notifications). No Synapse
// server here: index() answers onError (see NoSynapseServer).
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotificationList;

public final class ServiceNotificationApi {

    private ServiceNotificationApi() {
    }

    public static void index(Context context, ApiCallback<ServiceNotificationList> callback) {
        if (context == null) {
            return;
        }
        NoSynapseServer.answerError(callback);
    }
}
