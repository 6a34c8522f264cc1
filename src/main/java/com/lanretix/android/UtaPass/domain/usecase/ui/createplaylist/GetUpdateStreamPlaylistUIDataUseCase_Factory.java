/*
 * Builds GetUpdateStreamPlaylistUIDataUseCase instances for Dagger from five repository providers:
 * login, my-stream playlist, select playlist, downloading song and media. The providers are stored
 * as given. Each get() call asks every provider for a value and passes them, in that fixed order,
 * to the use case constructor through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can ask for the use case on demand; the factory
 * keeps no use case instance between calls.
 */
public final class GetUpdateStreamPlaylistUIDataUseCase_Factory implements Factory<GetUpdateStreamPlaylistUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository is resolved until get() runs.
   */
  public GetUpdateStreamPlaylistUIDataUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetUpdateStreamPlaylistUIDataUseCase get() {
    // Resolves each provider at call time, so how long a repository instance lives is decided by
    // its provider, not here; the argument order must match the newInstance parameter list.
    return newInstance(loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory, the same as calling the
   * constructor.
   */
  public static GetUpdateStreamPlaylistUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetUpdateStreamPlaylistUIDataUseCase_Factory(loginRepositoryProvider, myStreamPlaylistRepositoryProvider, selectPlaylistRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved, so callers holding them can
   * skip the providers.
   */
  public static GetUpdateStreamPlaylistUIDataUseCase newInstance(
      LoginRepository loginRepository, MyStreamPlaylistRepository myStreamPlaylistRepository,
      SelectPlaylistRepository selectPlaylistRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository) {
    return new GetUpdateStreamPlaylistUIDataUseCase(loginRepository, myStreamPlaylistRepository, selectPlaylistRepository, downloadingSongRepository, mediaRepository);
  }
}
