/*
 * Exposes the module's release step as a Boolean binding. Each get() fetches the history-playlist
 * repository and runs onDestroy on it through the module, returning true on success and false if
 * an exception was caught.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Uses the boxed Boolean because the generic Factory type cannot hold a primitive. No null check
 * is needed, since the boolean result can never be null.
 */
public final class HistoryPlaylistsModule_ProvidePassFactory implements Factory<Boolean> {
  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  public HistoryPlaylistsModule_ProvidePassFactory(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The repository is fetched on every call, so each get() repeats the teardown on whatever the
    // provider returns.
    return providePass(historyPlaylistRepositoryProvider.get());
  }

  public static HistoryPlaylistsModule_ProvidePassFactory create(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    return new HistoryPlaylistsModule_ProvidePassFactory(historyPlaylistRepositoryProvider);
  }

  /** Proxies {@link HistoryPlaylistsModule#providePass(HistoryPlaylistRepository)} */
  public static boolean providePass(HistoryPlaylistRepository repository) {
    // Same side effect as get(), without going through a provider.
    return HistoryPlaylistsModule.providePass(repository);
  }
}
