/*
 * Dagger factory for GetAlbumDownloadStatusUseCase that stores providers of the media and
 * keep-album repositories. Each get call resolves both providers and constructs a new use case
 * through newInstance. The downloading list provider is not part of construction and must still be
 * set on the result.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumDownloadStatusUseCase_Factory implements Factory<GetAlbumDownloadStatusUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<KeepAlbumRepository> keepAlbumRepositoryProvider;

  public GetAlbumDownloadStatusUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.keepAlbumRepositoryProvider = keepAlbumRepositoryProvider;
  }

  @Override
  public GetAlbumDownloadStatusUseCase get() {
    // Media repository first, then keep-album repository, matching the constructor's parameter
    // order.
    return newInstance(mediaRepositoryProvider.get(), keepAlbumRepositoryProvider.get());
  }

  public static GetAlbumDownloadStatusUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    return new GetAlbumDownloadStatusUseCase_Factory(mediaRepositoryProvider, keepAlbumRepositoryProvider);
  }

  public static GetAlbumDownloadStatusUseCase newInstance(MediaRepository mediaRepository,
      KeepAlbumRepository keepAlbumRepository) {
    // Direct construction from ready repositories, with no provider lookup.
    return new GetAlbumDownloadStatusUseCase(mediaRepository, keepAlbumRepository);
  }
}
