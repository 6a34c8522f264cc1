/*
 * Sends a batch of analytics events to the server's send endpoint as a JSON POST, tagged with the
 * configured menu name, and reports the outcome through an ApiCallback. The request runs on the
 * Synapse executor. On HTTP 200 the synapse_kddi_uuid cookie from the response is saved to
 * preferences before onReceive is called.
 */
package com.sybedor.synapse.kddi.android.library.api.kddi;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.SynapseConfig;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.EventBatchSendRequest;
import com.sybedor.synapse.kddi.android.library.http.Request;
import com.sybedor.synapse.kddi.android.library.http.TypedJsonString;
import com.sybedor.synapse.kddi.android.library.http.UrlConnectionTask;
import com.sybedor.synapse.kddi.android.library.preference.SynapsePreferenceManager;
import com.sybedor.synapse.kddi.android.library.util.ConnectivityUtils;
import com.sybedor.synapse.kddi.android.library.util.Logr;

public final class EventApi {

    private static final String ENDPOINT_BATCH_SEND = "/api/kddi/events/send.json";

    private EventApi() {
    }

    public static void batchSend(final Context context, EventBatchSendRequest request, final ApiCallback<Void> callback) {
        if (context == null) {
            return;
        }

        // Without a network the callback gets error code -101 and a null message. A null context
        // returns earlier, without calling back at all.
        if (!ConnectivityUtils.isAvailable(context)) {
            // no network connection
            callback.onError(-101, null);
            return;
        }

        final String json = EventBatchSendRequest.toJson(request);
        Logr.d("batchSend", "request body = " + json);

        final Request request1 = new SynapseRequestBuilder(context, SynapseRequestBuilder.Method.POST, EventApi.ENDPOINT_BATCH_SEND)
                .setBody(new TypedJsonString(json))
                .addUrlParameter("menu_name", SynapseConfig.getMenuName())
                .build();

        new UrlConnectionTask() {
            @Override
            public void onPostExecute(UrlConnectionTask.ResponseSet responseSet) {
                final int status = responseSet.getResponse().getStatus();
                if (status == 200) {
                    new SynapsePreferenceManager(context).saveSynapseUuid(ApiUtils.parseSynapseUuidFromResponse(responseSet.getResponse()));
                    callback.onReceive(null);
                    return;
                }

                // Any status other than 200 is passed to onError as the error code with an empty
                // message, and nothing is saved.
                callback.onError(responseSet.getResponse().getStatus(), "");
            }
        }.executeOnSynapseExecutor(request1);
    }
}
