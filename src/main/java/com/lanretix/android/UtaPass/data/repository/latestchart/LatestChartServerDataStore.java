/*
 * Fetches the latest chart for a space ID from the entrance API and maps the raw response into a
 * LatestChartInfo. getting() does the request and the mapping, while cancel() carries the base
 * class's cancel through to the API client as well.
 */
package com.lanretix.android.UtaPass.data.repository.latestchart;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class LatestChartServerDataStore extends AbstractServerDataStore<LatestChartInfo> {

    /* Field */
    private EntranceAPIClient entranceAPIClient;
    private EntranceMapper entranceMapper;

    /* Constructor */
    public LatestChartServerDataStore(EntranceAPIClient entranceAPIClient, EntranceMapper entranceMapper) {
        this.entranceAPIClient = entranceAPIClient;
        this.entranceMapper = entranceMapper;
    }

    /* Method */
    @Override
    public void cancel() {
        super.cancel();
        // Also cancels the API client, which this store uses for its browse request.
        entranceAPIClient.cancel();
    }

    @NonNull
    @Override
    public LatestChartInfo getting(Object... parameters) throws APIException {
        // parameters[0] must be the space ID String; a missing or non-String argument throws
        // before any request is made.
        String spaceID = (String) parameters[0];
        return entranceMapper.toLatestChartInfo(entranceAPIClient.browseLatestChart(spaceID));
    }
}
