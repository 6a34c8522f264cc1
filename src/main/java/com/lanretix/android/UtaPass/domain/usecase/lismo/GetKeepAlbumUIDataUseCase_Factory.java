/*
 * Dagger factory for GetKeepAlbumUIDataUseCase that holds providers of the media and keep-album
 * repositories. Each get call resolves both providers and returns a new use case. The purchased
 * album product must still be set on that result before execute, and the downloading provider may
 * also be set.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeepAlbumUIDataUseCase_Factory implements Factory<GetKeepAlbumUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<KeepAlbumRepository> keepAlbumRepositoryProvider;

  public GetKeepAlbumUIDataUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.keepAlbumRepositoryProvider = keepAlbumRepositoryProvider;
  }

  @Override
  public GetKeepAlbumUIDataUseCase get() {
    // Provider order matches the constructor: media repository first, then keep-album repository.
    return newInstance(mediaRepositoryProvider.get(), keepAlbumRepositoryProvider.get());
  }

  public static GetKeepAlbumUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    return new GetKeepAlbumUIDataUseCase_Factory(mediaRepositoryProvider, keepAlbumRepositoryProvider);
  }

  public static GetKeepAlbumUIDataUseCase newInstance(MediaRepository mediaRepository,
      KeepAlbumRepository keepAlbumRepository) {
    // Builds the use case directly from ready repositories without resolving any provider.
    return new GetKeepAlbumUIDataUseCase(mediaRepository, keepAlbumRepository);
  }
}
