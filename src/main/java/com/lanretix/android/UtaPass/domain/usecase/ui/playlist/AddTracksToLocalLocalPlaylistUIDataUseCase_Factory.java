/*
 * Builds AddTracksToLocalLocalPlaylistUIDataUseCase objects for Dagger through its Factory
 * interface, from five providers of repositories. The providers are stored by the constructor or
 * by the static create method, and nothing is resolved at that point. Each get call asks every
 * provider for an instance and passes the results to newInstance, which runs the use case
 * constructor. Tests or manual wiring can call newInstance directly with ready-made repositories
 * and skip the providers entirely.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playlist;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved repositories, so one factory can build many use cases, and
 * each build sees whatever its providers return at that moment.
 */
public final class AddTracksToLocalLocalPlaylistUIDataUseCase_Factory implements Factory<AddTracksToLocalLocalPlaylistUIDataUseCase> {
  private final Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public AddTracksToLocalLocalPlaylistUIDataUseCase_Factory(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.myLocalPlaylistRepositoryProvider = myLocalPlaylistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public AddTracksToLocalLocalPlaylistUIDataUseCase get() {
    // Every provider is queried once per call, in the same order as the use case constructor's
    // parameters, and a new use case object is returned each time, because newInstance always
    // calls new.
    return newInstance(myLocalPlaylistRepositoryProvider.get(), loginRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the same five providers without calling any
   * of them; resolution waits until get runs.
   */
  public static AddTracksToLocalLocalPlaylistUIDataUseCase_Factory create(
      Provider<MyLocalPlaylistRepository> myLocalPlaylistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new AddTracksToLocalLocalPlaylistUIDataUseCase_Factory(myLocalPlaylistRepositoryProvider, loginRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Wires the use case directly from concrete repositories, with no provider lookup; get delegates
   * here, so any change to the use case constructor's parameters must be mirrored in this
   * signature and in get.
   */
  public static AddTracksToLocalLocalPlaylistUIDataUseCase newInstance(
      MyLocalPlaylistRepository myLocalPlaylistRepository, LoginRepository loginRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new AddTracksToLocalLocalPlaylistUIDataUseCase(myLocalPlaylistRepository, loginRepository, mediaRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
