/*
 * Builds AddMyLocalPlaylistTrackUseCase objects for dependency injection from five repository
 * providers. The constructor or the static create method stores the providers. get() then pulls
 * one instance from each provider and hands them to newInstance, which calls the use case
 * constructor. The providers are held instead of their values, so each dependency is resolved only
 * when get() runs, and again on every call.
 */
package com.lanretix.android.UtaPass.domain.usecase.createplaylist;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because the class is a Factory, it is also a Provider of the use case, so it can be passed
 * wherever a Provider<AddMyLocalPlaylistTrackUseCase> is expected.
 */
public final class AddMyLocalPlaylistTrackUseCase_Factory implements Factory<AddMyLocalPlaylistTrackUseCase> {
  private final Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public AddMyLocalPlaylistTrackUseCase_Factory(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    // The providers are stored without any check; a null provider fails with a
    // NullPointerException only once get() dereferences it.
    this.localPlaylistRepositoryProvider = localPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public AddMyLocalPlaylistTrackUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: local
    // playlist, media, login, re-downloaded info, then downloading song. Each call builds a new
    // use case, because newInstance always uses new.
    return newInstance(localPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor and takes the providers in the same order.
   */
  public static AddMyLocalPlaylistTrackUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> localPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new AddMyLocalPlaylistTrackUseCase_Factory(localPlaylistRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Builds the use case from repositories that are already resolved, with no providers involved.
   * The parameter order must match the use case constructor, because the arguments are passed
   * through by position.
   */
  public static AddMyLocalPlaylistTrackUseCase newInstance(
      MyLocalPlaylistRepository localPlaylistRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new AddMyLocalPlaylistTrackUseCase(localPlaylistRepository, mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, downloadingSongRepository);
  }
}
