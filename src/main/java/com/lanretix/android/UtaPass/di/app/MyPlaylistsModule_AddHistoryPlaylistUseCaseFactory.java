/*
 * Supplies UpdateMyPlaylistPlayedTimesUseCase. get() resolves the history playlist repository and
 * the MediaManager from the two stored providers, passes them to
 * MyPlaylistsModule.addHistoryPlaylistUseCase, and rejects a null result with a
 * NullPointerException carrying the @Provides message.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.history.UpdateMyPlaylistPlayedTimesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlaylistsModule_AddHistoryPlaylistUseCaseFactory implements Factory<UpdateMyPlaylistPlayedTimesUseCase> {
    /**
     * The provider passed in here decides which repository the use case writes to; the module
     * method expects the one qualified as UPDATE_MY_PLAYLIST.
     */
    private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    public MyPlaylistsModule_AddHistoryPlaylistUseCaseFactory(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider, Provider<MediaManager> mediaManagerProvider) {
        this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
    }

    public static UpdateMyPlaylistPlayedTimesUseCase addHistoryPlaylistUseCase(HistoryPlaylistRepository historyPlaylistRepository, MediaManager mediaManager) {
        return Preconditions.checkNotNull(MyPlaylistsModule.addHistoryPlaylistUseCase(historyPlaylistRepository, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MyPlaylistsModule_AddHistoryPlaylistUseCaseFactory create(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider, Provider<MediaManager> mediaManagerProvider) {
        return new MyPlaylistsModule_AddHistoryPlaylistUseCaseFactory(historyPlaylistRepositoryProvider, mediaManagerProvider);
    }

    @Override
    public UpdateMyPlaylistPlayedTimesUseCase get() {
        // The providers are read on every call and nothing is cached, so each get() yields a new
        // use case around whatever repository and MediaManager those providers return.
        return addHistoryPlaylistUseCase(historyPlaylistRepositoryProvider.get(), mediaManagerProvider.get());
    }
}
