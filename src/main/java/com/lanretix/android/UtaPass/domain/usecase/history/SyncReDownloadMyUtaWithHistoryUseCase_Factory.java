/*
 * Dagger Factory that builds SyncReDownloadMyUtaWithHistoryUseCase from login, media and
 * history-track repository providers. get pulls a value from each provider on every call and hands
 * them to newInstance, which calls the constructor in that same order. create wraps the providers
 * in a factory, and newInstance lets a caller build the use case from ready-made repositories
 * without providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.history;

import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncReDownloadMyUtaWithHistoryUseCase_Factory implements Factory<SyncReDownloadMyUtaWithHistoryUseCase> {
  /**
   * Providers are kept rather than their values, so each get call can receive whatever instance
   * the provider returns at that time.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  public SyncReDownloadMyUtaWithHistoryUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
  }

  @Override
  public SyncReDownloadMyUtaWithHistoryUseCase get() {
    // Argument order must match the constructor's: login, media, then history-track repository.
    return newInstance(
        loginRepositoryProvider.get(),
        mediaRepositoryProvider.get(),
        historyTracksRepositoryProvider.get());
  }

  public static SyncReDownloadMyUtaWithHistoryUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider) {
    return new SyncReDownloadMyUtaWithHistoryUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, historyTracksRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the three repositories are already at hand.
   */
  public static SyncReDownloadMyUtaWithHistoryUseCase newInstance(
      LoginRepository loginRepository, MediaRepository mediaRepository,
      HistoryTracksRepository historyTracksRepository) {
    return new SyncReDownloadMyUtaWithHistoryUseCase(loginRepository, mediaRepository, historyTracksRepository);
  }
}
