/*
 * Server-side source of quota info. getting takes a request identifier, calls the API client, and
 * converts the raw response into MyUtaQuotasInfo with the mapper.
 */
package com.lanretix.android.UtaPass.data.repository.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.myuta.MyUtaAPIClient;
import com.lanretix.android.UtaPass.data.mapper.MyUtaMapper;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class MyUtaQuotasServerDataStore extends AbstractServerDataStore<MyUtaQuotasInfo> {
    private MyUtaAPIClient myUtaAPIClient;
    private MyUtaMapper myUtaMapper;

    public MyUtaQuotasServerDataStore(MyUtaAPIClient myUtaAPIClient, MyUtaMapper myUtaMapper) {
        this.myUtaAPIClient = myUtaAPIClient;
        this.myUtaMapper = myUtaMapper;
    }

    @Override
    public void cancel() {
        // Runs the base-class cancellation first, then forwards the cancel to the API client as
        // well.
        super.cancel();
        myUtaAPIClient.cancel();
    }

    @Override
    public MyUtaQuotasInfo getting(Object... param) throws APIException {
        // The cast throws ClassCastException if the first argument is not a String.
        String requestId = (String) param[0];

        // action
        return myUtaMapper.toMyUtaQuotasInfo(myUtaAPIClient.getQuotas(requestId));
    }
}
