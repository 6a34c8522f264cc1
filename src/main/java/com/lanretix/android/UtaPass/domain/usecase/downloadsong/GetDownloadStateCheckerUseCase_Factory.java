/*
 * Supplies GetDownloadStateCheckerUseCase objects for the injector from a media repository
 * provider and a downloading-song repository provider. The providers are kept from construction
 * and resolved on each get(), which hands both results to newInstance in constructor order.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDownloadStateCheckerUseCase_Factory implements Factory<GetDownloadStateCheckerUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetDownloadStateCheckerUseCase_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public GetDownloadStateCheckerUseCase get() {
    // A new checker is built on every call. The repositories are shared only if their providers
    // are scoped.
    return newInstance(mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static GetDownloadStateCheckerUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetDownloadStateCheckerUseCase_Factory(mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Lets a caller that already has both repositories build the checker without providers.
   */
  public static GetDownloadStateCheckerUseCase newInstance(MediaRepository mediaRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new GetDownloadStateCheckerUseCase(mediaRepository, downloadingSongRepository);
  }
}
