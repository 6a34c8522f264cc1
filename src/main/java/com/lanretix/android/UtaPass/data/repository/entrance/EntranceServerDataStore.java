/*
 * Server-side source of entrance info. getting takes the session id as args[0], passes it to the
 * entrance API's browse call, and maps the returned entity to an EntranceInfo with the mapper.
 * cancel runs the base class cancel first and then cancels the API client.
 */
package com.lanretix.android.UtaPass.data.repository.entrance;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.entrance.EntranceEntity;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.model.stream.EntranceInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class EntranceServerDataStore extends AbstractServerDataStore<EntranceInfo> {

    private EntranceAPIClient entranceAPIClient;
    private EntranceMapper entranceMapper;

    public EntranceServerDataStore(EntranceAPIClient entranceAPIClient
            , EntranceMapper entranceMapper) {
        this.entranceAPIClient = entranceAPIClient;
        this.entranceMapper = entranceMapper;
    }

    @NonNull
    @Override
    public EntranceInfo getting(Object... args) throws APIException {
        // args[0] must be a String: anything else fails with ClassCastException, and an empty args
        // array fails with ArrayIndexOutOfBoundsException.
        final String sid = (String) args[0];
        final EntranceEntity entranceEntity = entranceAPIClient.browse(sid);
        return entranceMapper.toEntranceInfo(entranceEntity);
    }

    @Override
    public void cancel() {
        super.cancel();
        entranceAPIClient.cancel();
    }
}
