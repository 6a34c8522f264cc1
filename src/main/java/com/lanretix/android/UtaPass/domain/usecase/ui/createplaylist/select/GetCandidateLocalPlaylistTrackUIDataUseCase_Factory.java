/*
 * Supplies GetCandidateLocalPlaylistTrackUIDataUseCase objects to Dagger through the
 * dagger.internal.Factory contract. It keeps six javax.inject Providers from construction, one for
 * each repository the use case takes. On each get() it draws one value from every provider and
 * forwards them to newInstance, which invokes the use case constructor. The static create and
 * newInstance let callers make the factory, or a use case from repositories they already hold,
 * without an existing factory instance.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCandidateLocalPlaylistTrackUIDataUseCase_Factory implements Factory<GetCandidateLocalPlaylistTrackUIDataUseCase> {
  /**
   * All six provider fields are final and assigned only once, in the constructor; the same order
   * is kept in create and get().
   */
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MyLocalPlaylistRepository> playlistRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public GetCandidateLocalPlaylistTrackUIDataUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    // Providers are stored as given; a null one is only noticed when get() dereferences it and
    // throws a NullPointerException.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  public static GetCandidateLocalPlaylistTrackUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MyLocalPlaylistRepository> playlistRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    // Static equivalent of the constructor, with the argument order matching field by field.
    return new GetCandidateLocalPlaylistTrackUIDataUseCase_Factory(mediaRepositoryProvider, selectPlaylistRepositoryProvider, playlistRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static GetCandidateLocalPlaylistTrackUIDataUseCase newInstance(
      MediaRepository mediaRepository, SelectPlaylistRepository selectPlaylistRepository,
      MyLocalPlaylistRepository playlistRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    // Every call constructs a fresh use case with no caching; whether repositories are reused
    // depends on what the providers return.
    return new GetCandidateLocalPlaylistTrackUIDataUseCase(mediaRepository, selectPlaylistRepository, playlistRepository, loginRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }

  @Override
  public GetCandidateLocalPlaylistTrackUIDataUseCase get() {
    // Providers are called in the use case constructor's parameter order, media through
    // re-downloaded info; since every parameter type differs, a misordered argument is a compile
    // error rather than a silent miswiring.
    return newInstance(mediaRepositoryProvider.get(), selectPlaylistRepositoryProvider.get(), playlistRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }
}
