/*
 * Builds DeleteMyStreamPlaylistUseCase from four repositories: login, stream playlist, playlist
 * history and recently-played info. The constructor and create both just store the four providers.
 * get() resolves each provider once and forwards the values to newInstance, which calls the use
 * case constructor. No state beyond the providers is shared across calls, so every get() returns a
 * separate use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Among the delete factories here, only this one takes the history playlist repository in addition
 * to the recently-played repository.
 */
public final class DeleteMyStreamPlaylistUseCase_Factory implements Factory<DeleteMyStreamPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider;

  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

  public DeleteMyStreamPlaylistUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamPlaylistRepositoryProvider = streamPlaylistRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
    this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
  }

  @Override
  public DeleteMyStreamPlaylistUseCase get() {
    // The arguments are resolved left to right: login, stream playlist, history playlist, then
    // recently played. If a provider throws, the call stops before later providers are asked and
    // before any use case is built.
    return newInstance(loginRepositoryProvider.get(), streamPlaylistRepositoryProvider.get(), historyPlaylistRepositoryProvider.get(), recentlyPlayInfoRepositoryProvider.get());
  }

  public static DeleteMyStreamPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> streamPlaylistRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider,
      Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
    return new DeleteMyStreamPlaylistUseCase_Factory(loginRepositoryProvider, streamPlaylistRepositoryProvider, historyPlaylistRepositoryProvider, recentlyPlayInfoRepositoryProvider);
  }

  /**
   * The parameter order mirrors get() and the use case constructor. All four parameter types
   * differ, so the compiler rejects any two arguments passed in the wrong order.
   */
  public static DeleteMyStreamPlaylistUseCase newInstance(LoginRepository loginRepository,
      MyStreamPlaylistRepository streamPlaylistRepository,
      HistoryPlaylistRepository historyPlaylistRepository,
      RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
    return new DeleteMyStreamPlaylistUseCase(loginRepository, streamPlaylistRepository, historyPlaylistRepository, recentlyPlayInfoRepository);
  }
}
