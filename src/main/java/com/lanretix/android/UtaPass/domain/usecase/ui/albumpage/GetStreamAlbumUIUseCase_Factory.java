/*
 * Dagger factory for GetStreamAlbumUIUseCase. It holds providers for the login, stream album,
 * downloading song and media repositories, plus one for UpdateLikeStreamSongUseCase. get()
 * resolves the four repositories at once but forwards the UpdateLikeStreamSongUseCase provider
 * itself, so the use case receives that dependency unresolved and decides when, or whether, to
 * call get() on it.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.albumpage;

import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamAlbumUIUseCase_Factory implements Factory<GetStreamAlbumUIUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<StreamAlbumRepository> streamAlbumRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * This provider is passed on whole rather than resolved, both in get() and in newInstance.
   */
  private final Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

  public GetStreamAlbumUIUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.streamAlbumRepositoryProvider = streamAlbumRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
  }

  @Override
  public GetStreamAlbumUIUseCase get() {
    // The last argument is the provider, not its get() result, matching the Provider parameter of
    // newInstance; passing an instance instead would need the use case constructor to change too.
    return newInstance(loginRepositoryProvider.get(), streamAlbumRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Wraps the five providers without resolving any of them.
   */
  public static GetStreamAlbumUIUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StreamAlbumRepository> streamAlbumRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetStreamAlbumUIUseCase_Factory(loginRepositoryProvider, streamAlbumRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Unlike the first four parameters, the like-song dependency arrives as a Provider, so callers
   * using this method directly must supply a provider as well.
   */
  public static GetStreamAlbumUIUseCase newInstance(LoginRepository loginRepository,
      StreamAlbumRepository streamAlbumRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetStreamAlbumUIUseCase(loginRepository, streamAlbumRepository, downloadingSongRepository, mediaRepository, getAllLikeStreamSongUseCaseProvider);
  }
}
