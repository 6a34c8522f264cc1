/*
 * Builds GetSearchStreamAudiosUseCase instances for dependency injection from seven providers, one
 * for each constructor argument. get resolves the plain dependencies at once and wraps two
 * providers in Lazy holders, so those repositories are obtained only on first use. It passes the
 * like-update provider through unresolved, so the use case can request an instance each time it
 * needs one. create and newInstance offer the same wiring as static entry points.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchStreamAudiosUseCase_Factory implements Factory<GetSearchStreamAudiosUseCase> {
  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  /**
   * Kept as a Provider here and turned into a Lazy in get, matching the Lazy parameter of the use
   * case constructor.
   */
  private final Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider;

  /**
   * Passed on to the use case as the Provider itself rather than a resolved value, because the use
   * case calls get on it on its own.
   */
  private final Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

  public GetSearchStreamAudiosUseCase_Factory(
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.selectPlaylistRepositoryLazyProvider = selectPlaylistRepositoryLazyProvider;
    this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
  }

  public static GetSearchStreamAudiosUseCase_Factory create(
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryLazyProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetSearchStreamAudiosUseCase_Factory(searchStreamRepositoryProvider, searchStreamAudioRepositoryLazyProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, selectPlaylistRepositoryLazyProvider, getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Takes resolved values, Lazy holders and a Provider in the exact order of the use case
   * constructor; any change to that constructor must be mirrored here and in get.
   */
  public static GetSearchStreamAudiosUseCase newInstance(
      SearchStreamRepository searchStreamRepository,
      Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      MediaRepository mediaRepository,
      Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetSearchStreamAudiosUseCase(searchStreamRepository, searchStreamAudioRepositoryLazy, loginRepository, downloadingSongRepository, mediaRepository, selectPlaylistRepositoryLazy, getAllLikeStreamSongUseCaseProvider);
  }

  @Override
  public GetSearchStreamAudiosUseCase get() {
    // DoubleCheck.lazy yields a Lazy that calls the provider once on its first get and then
    // returns the cached value, using double-checked locking for thread safety. A new Lazy is made
    // for each use case, so each use case resolves its own repository reference.
    return newInstance(searchStreamRepositoryProvider.get(), DoubleCheck.lazy(searchStreamAudioRepositoryLazyProvider), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), DoubleCheck.lazy(selectPlaylistRepositoryLazyProvider), getAllLikeStreamSongUseCaseProvider);
  }
}
