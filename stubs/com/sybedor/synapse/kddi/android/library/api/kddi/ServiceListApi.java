// Stand-in for the Synapse SDK's ServiceListApi (the service list of the side menu). No Synapse
// server here: show() answers onError (see NoSynapseServer).
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceList;

public final class ServiceListApi {

    private ServiceListApi() {
    }

    public static void show(Context context, ApiCallback<ServiceList> callback) {
        if (context == null) {
            return;
        }
        NoSynapseServer.answerError(callback);
    }
}
