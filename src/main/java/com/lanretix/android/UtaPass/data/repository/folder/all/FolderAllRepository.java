/*
 * Loads the full folders module from the server and serves it from a local store afterwards. get
 * fetches through the lazily created server data store only while the store's last update time is
 * 0, for example before the first load. Later calls return the cached value whatever session id
 * they pass. reset clears the local store.
 */
package com.lanretix.android.UtaPass.data.repository.folder.all;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule.FoldersModule;
import com.lanretix.android.UtaPass.data.repository.base.NewRepository;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;

import dagger.Lazy;

public class FolderAllRepository implements NewRepository<FoldersModule> {

    private Lazy<FolderAllServerDataStore> folderAllServerDataStore;

    private APIResultLocalDataStore<FoldersModule, APIException> folderAllLocalDataStore;

    public FolderAllRepository(Lazy<FolderAllServerDataStore> folderAllServerDataStore,
                               APIResultLocalDataStore<FoldersModule, APIException> folderAllLocalDataStore) {
        this.folderAllServerDataStore = folderAllServerDataStore;
        this.folderAllLocalDataStore = folderAllLocalDataStore;
    }

    @Override
    public FoldersModule get(final Object... params) throws APIException {
        if (folderAllLocalDataStore.getLastUpdateTime() == 0) {
            // params[0] must be the session id String, and Lazy.get creates the server store only
            // on first use. If getData throws, setData is skipped, so the next call tries the
            // server again.
            FoldersModule foldersModule = folderAllServerDataStore.get().getData((String) params[0]);
            folderAllLocalDataStore.setData(foldersModule);
        }
        return folderAllLocalDataStore.getData();
    }

    @Override
    public FoldersModule update(final FoldersModule entity,
                                final Object... params) throws APIException {
        return null;
    }

    @Override
    public FoldersModule remove(final FoldersModule entity,
                                final Object... params) throws APIException {
        return null;
    }

    @Override
    public FoldersModule add(final FoldersModule entity,
                             final Object... params) throws APIException {
        return null;
    }

    @Override
    public void reset() {
        folderAllLocalDataStore.clear();
    }
}
