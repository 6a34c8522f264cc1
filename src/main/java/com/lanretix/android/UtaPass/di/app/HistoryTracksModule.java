/*
 * Builds the history-track and play-analysis objects for the app graph through static @Provides
 * methods, so no module instance is needed. The three data-layer objects are @AppScope and shared.
 * Both use cases are unscoped and made fresh for each injection, yet they receive the shared
 * repositories. HistoryTracksRepository feeds both use cases. The analysis local store feeds the
 * analysis repository, which AddHistoryTrackUseCase also takes.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTracksInfoLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.RemoveUnauthorizedHistoryTracksUseCase;

import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class HistoryTracksModule {

    /**
     * There is one per app scope, so every consumer, both use cases here included, sees the same
     * repository over the same three local stores and EventBus.
     */
    @AppScope
    @Provides
    public static HistoryTracksRepository
    provideHistoryTracksRepository(
            MyLocalPlaylistDataStore playlistLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            StorageLocalDataStore storageLocalDataStore,
            EventBus eventBus) {

        return new HistoryTracksRepositoryImpl(
                playlistLocalDataStore,
                mediaLocalDataStore,
                storageLocalDataStore,
                eventBus);
    }

    /**
     * Unscoped: two injections give two use case objects, and both share the single
     * HistoryTracksRepository.
     */
    @Provides
    public static RemoveUnauthorizedHistoryTracksUseCase
    provideRemoveUnauthorizedHistoryTrackUseCase(
            MediaRepository mediaRepository,
            HistoryTracksRepository historyTracksRepository) {

        return new RemoveUnauthorizedHistoryTracksUseCase(mediaRepository, historyTracksRepository);
    }

    /**
     * Wraps the DatabaseAdapter in the analysis store, and the scope keeps it to one per app
     * scope.
     */
    @AppScope
    @Provides
    public static AnalysisPlayTracksInfoLocalDataStore
    provideAnalysisPlayTrackInfoLocalDataStore(
            DatabaseAdapter databaseAdapter) {

        return new AnalysisPlayTracksInfoLocalDataStore(databaseAdapter);
    }

    /**
     * Combines the shared analysis store with the media and storage stores, the same pair the
     * history repository takes.
     */
    @AppScope
    @Provides
    public static AnalysisPlayTrackInfoRepository
    provideAnalysisPlayTrackInfoRepository(
            AnalysisPlayTracksInfoLocalDataStore analysisPlayTracksInfoLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            StorageLocalDataStore storageLocalDataStore) {

        return new AnalysisPlayTrackInfoRepositoryImpl(analysisPlayTracksInfoLocalDataStore, mediaLocalDataStore, storageLocalDataStore);
    }

    /**
     * This unscoped use case needs the history repository, MediaManager and the analysis
     * repository, so all three must be bindable in the same component.
     */
    @Provides
    public static AddHistoryTrackUseCase
    provideAddHistoryTrackUseCase(
            HistoryTracksRepository historyTracksRepository,
            MediaManager mediaManager,
            AnalysisPlayTrackInfoRepository analysisPlayTrackInfoRepository) {

        return new AddHistoryTrackUseCase(historyTracksRepository, mediaManager, analysisPlayTrackInfoRepository);
    }
}
