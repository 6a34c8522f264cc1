/*
 * Produces AddHistoryPlaylistUseCase instances for injection by pulling the history-playlist
 * repository and the media manager from their providers and passing them to the module's static
 * method. The result is checked, so a null from the module ends in a NullPointerException rather
 * than an injected null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.domain.usecase.history.AddHistoryPlaylistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryPlaylistsModule_AddHistoryPlaylistUseCaseFactory implements Factory<AddHistoryPlaylistUseCase> {
  /**
   * Meant to carry the named history-playlist binding; this factory takes whatever provider it is
   * given.
   */
  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  public HistoryPlaylistsModule_AddHistoryPlaylistUseCaseFactory(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
                                                                Provider<MediaManager> mediaManagerProvider) {
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public AddHistoryPlaylistUseCase get() {
    // Both dependencies are resolved on every get(), and each call builds a new use case.
    return addHistoryPlaylistUseCase(historyPlaylistRepositoryProvider.get(), mediaManagerProvider.get());
  }

  public static HistoryPlaylistsModule_AddHistoryPlaylistUseCaseFactory create(Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider, Provider<MediaManager> mediaManagerProvider) {
    return new HistoryPlaylistsModule_AddHistoryPlaylistUseCaseFactory(historyPlaylistRepositoryProvider, mediaManagerProvider);
  }

  /** Proxies {@link HistoryPlaylistsModule#addHistoryPlaylistUseCase(HistoryPlaylistRepository, MediaManager)} */
  public static AddHistoryPlaylistUseCase addHistoryPlaylistUseCase(HistoryPlaylistRepository repository, MediaManager mediaManager) {
    // Lets callers that already hold both dependencies build the use case without a factory, with
    // the same null check.
    return Preconditions.checkNotNull(HistoryPlaylistsModule.addHistoryPlaylistUseCase(repository, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
