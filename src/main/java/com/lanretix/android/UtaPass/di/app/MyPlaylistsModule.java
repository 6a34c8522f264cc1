/*
 * Wires the history-playlist repository and the objects that depend on it. One app-scoped
 * repository, qualified with @Named(UPDATE_MY_PLAYLIST), is built from a database-backed source
 * store, an in-memory page store, an ObjectLocalDataStore, the EventBus and the local playlist
 * store. It is started with onCreate() before it is handed out. The same object is also exposed
 * without a qualifier and fed to the played-times use case, while the release provider tears it
 * down with onDestroy().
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
import com.lanretix.android.UtaPass.domain.usecase.history.UpdateMyPlaylistPlayedTimesUseCase;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

@Module
public class MyPlaylistsModule {

    /**
     * Every qualified binding below refers to this constant, so the providers and consumers stay
     * matched.
     */
    public static final String UPDATE_MY_PLAYLIST = "UPDATE_MY_PLAYLIST";

    @AppScope
    @Provides
    @Named(UPDATE_MY_PLAYLIST)
    public static HistoryPlaylistRepository provideHistoryPlaylistRepository(
            EventBus eventBus,
            Context context,
            DatabaseAdapter databaseAdapter,
            MyLocalPlaylistDataStore localPlaylistDataStore) {
        HistoryPlaylistPageRepository repository = new HistoryPlaylistPageRepository(
                new HistoryPlaylistSourceDataStoreImpl(
                        context,
                        databaseAdapter,
                        new PlaylistTable.Builder()
                ),
                new HistoryPlaylistMemoryPageDataStore(),
                new ObjectLocalDataStore<>(),
                eventBus,
                localPlaylistDataStore
        );
        // onCreate() runs before the repository is returned, so each consumer receives it already
        // created.
        repository.onCreate();
        return repository;
    }

    @ModuleReleasePass(MyPlaylistsModule.class)
    @Provides
    public static boolean providePass(@Named(UPDATE_MY_PLAYLIST) HistoryPlaylistRepository historyPlaylistRepository) {
        // Calls onDestroy() on the shared scoped repository and reports true. Any Exception
        // becomes false instead of propagating, and because this provider is unscoped, each
        // request repeats onDestroy().
        try {
            historyPlaylistRepository.onDestroy();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @AppScope
    @Provides
    public static HistoryPlaylistRepository provideCommonHistoryPlaylistRepository(@Named(UPDATE_MY_PLAYLIST) HistoryPlaylistRepository historyPlaylistRepository){
        // Returns the named object itself, so unqualified and named injections see the same
        // repository.
        return historyPlaylistRepository;
    }

    @Provides
    public static UpdateMyPlaylistPlayedTimesUseCase addHistoryPlaylistUseCase(@Named(UPDATE_MY_PLAYLIST) HistoryPlaylistRepository historyPlaylistRepository, MediaManager mediaManager){
        return new UpdateMyPlaylistPlayedTimesUseCase(historyPlaylistRepository,mediaManager);
    }
}
