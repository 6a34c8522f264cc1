/*
 * Dagger Factory for DeleteDownloadSongsUseCase, whose only dependency is the media repository.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteDownloadSongsUseCase_Factory implements Factory<DeleteDownloadSongsUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public DeleteDownloadSongsUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Returns a new use case on each call, built from whatever the provider supplies at that moment.
   */
  @Override
  public DeleteDownloadSongsUseCase get() {
    return new DeleteDownloadSongsUseCase(mediaRepositoryProvider.get());
  }

  public static DeleteDownloadSongsUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new DeleteDownloadSongsUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a MediaRepository.
   */
  public static DeleteDownloadSongsUseCase newInstance(
      MediaRepository mediaRepository) {
    return new DeleteDownloadSongsUseCase(mediaRepository);
  }
}
