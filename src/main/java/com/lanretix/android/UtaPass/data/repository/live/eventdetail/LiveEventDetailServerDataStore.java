/*
 * Server-side source for one live event detail. getting reads ownerId and eventId from args, calls
 * the live API client, and maps the response with LiveEventMapper into a LiveEventDetailInfo.
 * cancel runs the base cancel and then cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventdetail;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.live.LiveAPIClient;
import com.lanretix.android.UtaPass.data.mapper.LiveEventMapper;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class LiveEventDetailServerDataStore extends AbstractServerDataStore<LiveEventDetailInfo> {
    private LiveAPIClient liveAPIClient;
    private LiveEventMapper liveEventMapper;

    public LiveEventDetailServerDataStore(LiveAPIClient liveAPIClient, LiveEventMapper liveEventMapper) {
        this.liveAPIClient = liveAPIClient;
        this.liveEventMapper = liveEventMapper;
    }

    @Override
    public LiveEventDetailInfo getting(Object... args) throws APIException {
        // args must hold two Strings in the order ownerId, eventId. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        String ownerId = (String) args[0];
        String eventId = (String) args[1];
        return liveEventMapper.toLiveEventDetailInfo(liveAPIClient.getLiveEventDetail(ownerId, eventId));
    }

    @Override
    public void cancel() {
        super.cancel();
        liveAPIClient.cancel();
    }
}
