/*
 * Supplies update information from the server by calling the update API client and converting its
 * response with the update mapper. cancel stops the base store and also tells the client to
 * cancel.
 */
package com.lanretix.android.UtaPass.data.repository.update;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.update.UpdateAPIClient;
import com.lanretix.android.UtaPass.data.mapper.UpdateMapper;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class UpdateServerDataStore extends AbstractServerDataStore<UpdateInfo> {
    private UpdateAPIClient updateAPIClient;
    private UpdateMapper updateMapper;

    public UpdateServerDataStore(
            UpdateAPIClient updateAPIClient,
            UpdateMapper updateMapper) {
        this.updateAPIClient = updateAPIClient;
        this.updateMapper = updateMapper;
    }

    @Override
    public void cancel() {
        // The base store is cancelled first, then the client.
        super.cancel();
        updateAPIClient.cancel();
    }

    @Override
    public UpdateInfo getting(Object... params) throws APIException {
        // The params are ignored; each call makes one update check and maps the result.
        return updateMapper.toUpdateInfo(updateAPIClient.checkUpdateInfo());
    }
}
