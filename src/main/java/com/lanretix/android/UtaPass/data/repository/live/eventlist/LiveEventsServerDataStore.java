/*
 * Server-side source for the live event list. getting reads ownerId from args, fetches the events
 * through the live API client, and maps them with LiveEventMapper into LiveEventInfo objects.
 * cancel runs the base cancel and then cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventlist;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.live.LiveAPIClient;
import com.lanretix.android.UtaPass.data.mapper.LiveEventMapper;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

import java.util.List;

public class LiveEventsServerDataStore extends AbstractServerDataStore<List<LiveEventInfo>>{
    private LiveAPIClient liveAPIClient;
    private LiveEventMapper liveEventMapper;

    public LiveEventsServerDataStore(LiveAPIClient liveAPIClient, LiveEventMapper liveEventMapper) {
        this.liveAPIClient = liveAPIClient;
        this.liveEventMapper = liveEventMapper;
    }

    @Override
    public List<LiveEventInfo> getting(Object... args) throws APIException {
        // Only args[0] is read, and LiveEventsRepositoryImpl passes ownerId in that position.
        String ownerId = (String) args[0];
        return liveEventMapper.toLiveEventInfos(liveAPIClient.getLiveEvents(ownerId));
    }

    @Override
    public void cancel() {
        super.cancel();
        liveAPIClient.cancel();
    }
}
