/*
 * Wires the app's history-playlist repository together with the use case built on it and the
 * binding that releases it. The repository is assembled from a database-backed source store, an
 * in-memory page store, a local object store, the event bus and the local playlist store. It is
 * started with onCreate and kept once per app scope under a name. The qualified boolean binding
 * shuts it down.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTable;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistMemoryPageDataStore;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistPageRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistSourceDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryPlaylistUseCase;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

@Module
public class HistoryPlaylistsModule {

    @AppScope
    @Provides
    @Named(HISTORY_PLAYLIST)
    static HistoryPlaylistRepository provideHistoryPlaylistRepository(
            EventBus eventBus,
            Context context,
            DatabaseAdapter databaseAdapter,
            MyLocalPlaylistDataStore playlistLocalDataStore) {

        HistoryPlaylistPageRepository historyPlaylistRepository = new HistoryPlaylistPageRepository(
                new HistoryPlaylistSourceDataStoreImpl(context, databaseAdapter, new PlaylistTable.Builder())
                , new HistoryPlaylistMemoryPageDataStore()
                , new ObjectLocalDataStore<>()
                , eventBus
                , playlistLocalDataStore
        );
        // onCreate runs before the repository is handed out, so every consumer receives it already
        // started.
        historyPlaylistRepository.onCreate();
        return historyPlaylistRepository;
    }

    @Provides
    static AddHistoryPlaylistUseCase addHistoryPlaylistUseCase(@Named(HISTORY_PLAYLIST) HistoryPlaylistRepository repository, MediaManager mediaManager) {
        return new AddHistoryPlaylistUseCase(repository, mediaManager);
    }

    @ModuleReleasePass(HistoryPlaylistsModule.class)
    @Provides
    static boolean providePass(@Named(HISTORY_PLAYLIST) HistoryPlaylistRepository repository) {
        // Requesting this boolean calls onDestroy as a side effect. Because the binding is
        // unscoped, every request calls it again. If the repository was never requested before, it
        // is first built and started, then destroyed.
        try {
            repository.onDestroy();
            return true;
        } catch (Exception e) {
            // Any Exception from onDestroy becomes false instead of propagating.
            return false;
        }
    }

    /**
     * Must match between the named provider and every injection point, or Dagger treats them as
     * different bindings.
     */
    public static final String HISTORY_PLAYLIST = "App_HISTORY_PLAYLIST";
}
