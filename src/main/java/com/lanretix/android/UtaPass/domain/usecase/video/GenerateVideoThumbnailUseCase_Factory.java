/*
 * Dagger factory that builds GenerateVideoThumbnailUseCase instances, pulling a MediaRepository
 * from its provider each time get is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.video;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateVideoThumbnailUseCase_Factory implements Factory<GenerateVideoThumbnailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GenerateVideoThumbnailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GenerateVideoThumbnailUseCase get() {
    // Each call asks the provider again and constructs a new use case, so no instance is cached
    // here.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static GenerateVideoThumbnailUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GenerateVideoThumbnailUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Shared by get and by callers that already hold a repository and want a use case without going
   * through a provider.
   */
  public static GenerateVideoThumbnailUseCase newInstance(MediaRepository mediaRepository) {
    return new GenerateVideoThumbnailUseCase(mediaRepository);
  }
}
