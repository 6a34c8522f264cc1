/*
 * Supplies the unqualified HistoryPlaylistRepository by passing through whatever the stored
 * provider yields. MyPlaylistsModule returns that object unchanged, and the null check turns a
 * null repository into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlaylistsModule_ProvideCommonHistoryPlaylistRepositoryFactory implements Factory<HistoryPlaylistRepository> {
    /**
     * The module method takes the UPDATE_MY_PLAYLIST repository here, so both bindings give one
     * object whenever that provider reuses its instance.
     */
    private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

    public MyPlaylistsModule_ProvideCommonHistoryPlaylistRepositoryFactory(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
        this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    }

    public static MyPlaylistsModule_ProvideCommonHistoryPlaylistRepositoryFactory create(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
      return new MyPlaylistsModule_ProvideCommonHistoryPlaylistRepositoryFactory(historyPlaylistRepositoryProvider);
    }

    public static HistoryPlaylistRepository provideCommonHistoryPlaylistRepository(HistoryPlaylistRepository historyPlaylistRepository) {
        return Preconditions.checkNotNull(MyPlaylistsModule.provideCommonHistoryPlaylistRepository(historyPlaylistRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HistoryPlaylistRepository get() {
      // No instance is kept; the provider is queried on each call.
      return provideCommonHistoryPlaylistRepository(historyPlaylistRepositoryProvider.get());
    }
}
