/*
 * Fetches the list of all folders for a session id from FolderAPIClient and maps the response
 * entity to a FoldersModule through FolderMapper; cancel stops the base class work and then the
 * API client.
 */
package com.lanretix.android.UtaPass.data.repository.folder.all;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.entity.entrance.FolderEntity;
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient;
import com.lanretix.android.UtaPass.data.mapper.FolderMapper;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule.FoldersModule;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class FolderAllServerDataStore extends AbstractServerDataStore<FoldersModule> {

    private FolderAPIClient folderAPIClient;

    private FolderMapper folderMapper;

    public FolderAllServerDataStore(FolderAPIClient folderAPIClient,
                                    FolderMapper folderMapper) {
        this.folderAPIClient = folderAPIClient;
        this.folderMapper = folderMapper;
    }

    @Override
    public FoldersModule getting(final Object... params)
            throws APIException {
        // params[0] must be the session id String; any further params are ignored, and a
        // non-String value throws ClassCastException.
        final String sid = (String) params[0];

        final FolderEntity folderEntity = folderAPIClient.getFolders(sid);
        return folderMapper.toFoldersModule(folderEntity);
    }


    @Override
    public void cancel() {
        super.cancel();
        folderAPIClient.cancel();
    }
}
