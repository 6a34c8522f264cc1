/*
 * Tells the user-scoped graph how to build the keep-page and kept-album repositories and their
 * server and local data stores. Each method is static and marked @UserScope, so one instance of
 * each type is kept per user-scoped component and handed to every later request in it. The server
 * stores are built from LismoAPI and URLQuery, and each repository is assembled from the stores
 * the graph resolves for it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LismoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.lismo.LismoAPIClient;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumServerDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepPageServerDataStore;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Provides;

/**
 * This module provides the necessary dependencies for purchased music features.
 * It provides repositories and data stores for kept albums and keep pages.
 * These dependencies are user scoped.
 */
@dagger.Module
public class PurchasedMusicModule {

    @UserScope
    @Provides
    public static KeepPageServerDataStore provideKeepPageServerDataStore(LismoAPI lismoAPI,
                                                                         URLQuery urlQuery) {
        // Wraps the injected LismoAPI and URLQuery in a LismoAPIClient with a newly built
        // APICaller. The client and caller are not graph bindings, so nothing else can share them,
        // and they live as long as the scoped store that holds them.
        return new KeepPageServerDataStore(new LismoAPIClient(new APICaller(), lismoAPI, urlQuery));
    }

    @UserScope
    @Provides
    public static KeepPageLocalDataStore provideKeepPageLocalDataStore() {
        // Takes no arguments, so the scope alone decides that one local store is shared per
        // user-scoped component.
        return new KeepPageLocalDataStore();
    }

    @UserScope
    @Provides
    public static KeepMusicRepository provideKeepMusicRepository(
            KeepPageServerDataStore keepPageServerDataStore,
            KeepPageLocalDataStore keepPageLocalDataStore) {
        // Both arguments are the scoped stores from the two methods above, so the repository and
        // any other consumer in the same scope use the same store objects.
        return new KeepMusicRepositoryImpl(keepPageServerDataStore, keepPageLocalDataStore);
    }

    @UserScope
    @Provides
    public static KeepAlbumServerDataStore provideKeepAlbumServerDataStore(LismoAPI lismoAPI,
                                                                           URLQuery urlQuery) {
        // Unlike the keep-page store, the kept-album server store receives LismoAPI and URLQuery
        // directly, with no APICaller or LismoAPIClient built here.
        return new KeepAlbumServerDataStore(lismoAPI, urlQuery);
    }

    @UserScope
    @Provides
    public static KeepAlbumRepository provideKeepAlbumRepository(
            DatabaseAdapter databaseAdapter,
            KeepAlbumServerDataStore keepAlbumServerDataStore,
            KeepAlbumLocalDataStore keepAlbumLocalDataStore) {
        // Passes the DatabaseAdapter along with both stores; the server store is the scoped one
        // from provideKeepAlbumServerDataStore.
        return new KeepAlbumRepositoryImpl(databaseAdapter, keepAlbumServerDataStore, keepAlbumLocalDataStore);
    }

}
