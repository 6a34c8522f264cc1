/*
 * Dagger factory for GetKeepAlbumDownloadDataUseCase that holds providers of the media and
 * keep-album repositories. Each get call resolves both providers and returns a new use case. The
 * album product and task type still have to be set on that result before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeepAlbumDownloadDataUseCase_Factory implements Factory<GetKeepAlbumDownloadDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<KeepAlbumRepository> keepAlbumRepositoryProvider;

  public GetKeepAlbumDownloadDataUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.keepAlbumRepositoryProvider = keepAlbumRepositoryProvider;
  }

  @Override
  public GetKeepAlbumDownloadDataUseCase get() {
    // Provider order matches the constructor: media repository first, then keep-album repository.
    return newInstance(mediaRepositoryProvider.get(), keepAlbumRepositoryProvider.get());
  }

  public static GetKeepAlbumDownloadDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider) {
    return new GetKeepAlbumDownloadDataUseCase_Factory(mediaRepositoryProvider, keepAlbumRepositoryProvider);
  }

  public static GetKeepAlbumDownloadDataUseCase newInstance(MediaRepository mediaRepository,
      KeepAlbumRepository keepAlbumRepository) {
    // Builds the use case straight from ready repositories without touching any provider.
    return new GetKeepAlbumDownloadDataUseCase(mediaRepository, keepAlbumRepository);
  }
}
