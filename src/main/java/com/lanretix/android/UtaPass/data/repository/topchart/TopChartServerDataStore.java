/*
 * Fetches both top charts in one request through the entrance API client, and maps the response
 * into a TopChartInfo. Callers pass the session id as the first component. Cancelling stops the
 * superclass's work and the client's request.
 */
package com.lanretix.android.UtaPass.data.repository.topchart;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class TopChartServerDataStore extends AbstractServerDataStore<TopChartInfo> {

    private EntranceAPIClient entranceAPIClient;
    private EntranceMapper entranceMapper;

    public TopChartServerDataStore(EntranceAPIClient entranceAPIClient, EntranceMapper entranceMapper) {
        this.entranceAPIClient = entranceAPIClient;
        this.entranceMapper = entranceMapper;
    }

    @Override
    public void cancel() {
        // The superclass's cancel runs first, then the client's in-flight request is cancelled.
        super.cancel();
        entranceAPIClient.cancel();
    }

    @NonNull
    @Override
    public TopChartInfo getting(Object... components) throws APIException {
        // components[0] must be a String sid; a missing or non-String component throws before any
        // request is made.
        String sid = (String) components[0];
        return entranceMapper.toTopChartInfo(entranceAPIClient.browseTopChart(sid));
    }

}
