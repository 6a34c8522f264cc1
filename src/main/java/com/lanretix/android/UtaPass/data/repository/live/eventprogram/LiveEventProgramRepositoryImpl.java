/*
 * Fetches one live program's info from the server on every call and keeps no local store, so each
 * repeated request for the same program reaches the server. getLiveProgram forwards its three ids
 * in order to get. get unpacks them and passes them to the lazily created server store.
 */
package com.lanretix.android.UtaPass.data.repository.live.eventprogram;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.Lazy;

public class LiveEventProgramRepositoryImpl implements LiveEventProgramRepository, NewRepository<LiveEventProgramInfo>{
    /**
     * dagger Lazy builds the server store on the first get() call and reuses that instance
     * afterwards.
     */
    private Lazy<ServerDataStore<LiveEventProgramInfo>> liveEventProgramServerDataStore;

    public LiveEventProgramRepositoryImpl(Lazy<ServerDataStore<LiveEventProgramInfo>> liveEventProgramServerDataStore) {
        this.liveEventProgramServerDataStore = liveEventProgramServerDataStore;
    }

    @Override
    public LiveEventProgramInfo add(LiveEventProgramInfo model, Object... args) throws APIException {
        return null;
    }

    public LiveEventProgramInfo getLiveProgram(String ownerId, String eventId, String programId) throws APIException {
        return get(ownerId, eventId, programId);
    }

    @Override
    public LiveEventProgramInfo get(Object...args) throws APIException {
        // args must be three Strings in the order ownerId, eventId, programId. A shorter array
        // throws ArrayIndexOutOfBoundsException.
        String ownerId = (String) args[0];
        String eventId = (String) args[1];
        String programId = (String) args[2];
        return liveEventProgramServerDataStore.get().getData(ownerId, eventId, programId);
    }

    @Override
    public LiveEventProgramInfo update(LiveEventProgramInfo model, Object... args) throws APIException {
        return null;
    }

    @Override
    public LiveEventProgramInfo remove(LiveEventProgramInfo model, Object... args) throws APIException {
        return null;
    }

    @Override
    public void reset() {

    }
}
