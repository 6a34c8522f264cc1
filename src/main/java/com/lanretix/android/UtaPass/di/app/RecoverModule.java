/*
 * Tells Dagger how to build the playlist-recovery objects. The first is a V5PlaylistRepository
 * backed by a V5PlaylistLocalDataStoreImpl over the given Context and DatabaseAdapter. The other
 * two are use cases that consume that repository. The check use case needs only the V5 repository,
 * while the recover use case also takes a MyLocalPlaylistRepository.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepositoryImpl;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.domain.usecase.recover.CheckIfRecoverMyPlaylistAvailableUseCase;
import com.lanretix.android.UtaPass.domain.usecase.recover.RecoverMyPlaylistUseCase;

import dagger.Provides;

@dagger.Module
public class RecoverModule {

    @AppScope
    @Provides
    public static V5PlaylistRepository provideV5PlaylistRepository(Context context, DatabaseAdapter databaseAdapter) {
        // The data store is created inline rather than provided, so it is never injectable on its
        // own and exists only inside this repository.
        return new V5PlaylistRepositoryImpl(new V5PlaylistLocalDataStoreImpl(context, databaseAdapter));
    }

    /**
     * This binding is unscoped, so every injection gets a fresh use case, though all of them share
     * the scoped V5 repository.
     */
    @Provides
    public static RecoverMyPlaylistUseCase provideRecoverMyPlaylistUseCase(V5PlaylistRepository v5PlaylistRepository, MyLocalPlaylistRepository playlistRepository) {
        return new RecoverMyPlaylistUseCase(v5PlaylistRepository, playlistRepository);
    }

    /**
     * Also unscoped: a new check use case is built for each request.
     */
    @Provides
    public static CheckIfRecoverMyPlaylistAvailableUseCase provideCheckIfRecoverMyPlaylistAvailableUseCase(V5PlaylistRepository v5PlaylistRepository) {
        return new CheckIfRecoverMyPlaylistAvailableUseCase(v5PlaylistRepository);
    }
}
