// Stand-in for the Synapse SDK's DmpStringApi (the DMP string). No Synapse server here: get()
// answers onError (see NoSynapseServer).
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.content.Context;

public final class DmpStringApi {

    private DmpStringApi() {
    }

    public static void get(Context context, ApiCallback<String> callback) {
        if (context == null) {
            return;
        }
        NoSynapseServer.answerError(callback);
    }
}
