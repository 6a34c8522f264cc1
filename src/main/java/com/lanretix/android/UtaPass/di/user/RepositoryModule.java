/*
 * Declares user-scoped bindings for metering. One is a MeteringServerDataStore built from a
 * MeteringAPI and a URLQuery. The other is a MeteringRepository that combines a lazily resolved
 * server store with a local store over the DatabaseAdapter. The class is marked deprecated.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringServerDataStore;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Lazy;
import dagger.Provides;

@Deprecated
@dagger.Module
public class RepositoryModule {

    @UserScope
    @Provides
    public static MeteringRepository provideMeteringRepository(
        Lazy<MeteringServerDataStore> meteringServerDataStoreLazy,
        DatabaseAdapter databaseAdapter) {

        // The local store is built here from the adapter instead of being injected, so each
        // repository created by this method gets its own local store instance.
        MeteringLocalDataStore localDataStore = new MeteringLocalDataStore(databaseAdapter);
        return new MeteringRepositoryImpl(meteringServerDataStoreLazy, localDataStore);
    }

    /**
     * Also user-scoped, so the component reuses one server store per scope however many Lazy
     * handles read it.
     */
    @UserScope
    @Provides
    public static MeteringServerDataStore provideMeteringServerDataStore(
        MeteringAPI meteringAPI,
        URLQuery urlQuery) {
        return new MeteringServerDataStore(meteringAPI, urlQuery);
    }
}
