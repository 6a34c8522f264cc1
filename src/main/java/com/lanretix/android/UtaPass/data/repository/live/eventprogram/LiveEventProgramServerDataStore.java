/*
 * Server-side source for one live program. getting reads ownerId, eventId and programId from args,
 * requests the program ticket from the live API client, and maps it with LiveEventMapper into a
 * LiveEventProgramInfo. cancel runs the base cancel and then cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventprogram;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.live.LiveAPIClient;
import com.lanretix.android.UtaPass.data.mapper.LiveEventMapper;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class LiveEventProgramServerDataStore extends AbstractServerDataStore<LiveEventProgramInfo>{
    private LiveAPIClient liveAPIClient;
    private LiveEventMapper liveEventMapper;

    public LiveEventProgramServerDataStore(LiveAPIClient liveAPIClient, LiveEventMapper liveEventMapper) {
        this.liveAPIClient = liveAPIClient;
        this.liveEventMapper = liveEventMapper;
    }

    @Override
    public LiveEventProgramInfo getting(Object... args) throws APIException {
        String ownerId = (String) args[0];
        String eventId = (String) args[1];
        String programId = (String) args[2];
        // The argument order here matches the order in which LiveEventProgramRepositoryImpl passes
        // the ids to getData.
        return liveEventMapper.toLiveEventProgramInfo(liveAPIClient.getLiveProgramTicket(ownerId, eventId, programId));
    }

    @Override
    public void cancel() {
        super.cancel();
        liveAPIClient.cancel();
    }
}
