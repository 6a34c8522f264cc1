/*
 * Creates SyncReDownloadMyUtaWithPlaylistUseCase from the login, local playlist and media
 * repositories. The three providers are stored at construction and resolved only inside get(),
 * which passes the values to newInstance to build a fresh use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class uses the same local playlist and media repository types as
 * AddMyLocalPlaylistTrackUseCase_Factory, but in a different order, with login first here.
 */
public final class SyncReDownloadMyUtaWithPlaylistUseCase_Factory implements Factory<SyncReDownloadMyUtaWithPlaylistUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SyncReDownloadMyUtaWithPlaylistUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public SyncReDownloadMyUtaWithPlaylistUseCase get() {
    // The lookups run in the order login, local playlist, media. This must follow the newInstance
    // parameter list, which in turn matches the use case constructor.
    return newInstance(loginRepositoryProvider.get(), localPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static SyncReDownloadMyUtaWithPlaylistUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SyncReDownloadMyUtaWithPlaylistUseCase_Factory(loginRepositoryProvider, localPlaylistRepositoryProvider, mediaRepositoryProvider);
  }

  public static SyncReDownloadMyUtaWithPlaylistUseCase newInstance(
      LoginRepository loginRepository, MyLocalPlaylistRepository localPlaylistRepository,
      MediaRepository mediaRepository) {
    return new SyncReDownloadMyUtaWithPlaylistUseCase(loginRepository, localPlaylistRepository, mediaRepository);
  }
}
