/*
 * Dagger Factory for DeleteStreamHistoryTrackUseCase that supplies its single MediaRepository
 * dependency from a provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.localtrack;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteStreamHistoryTrackUseCase_Factory implements Factory<DeleteStreamHistoryTrackUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public DeleteStreamHistoryTrackUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Queries the provider on each call and returns a new use case; this factory caches nothing.
   */
  @Override
  public DeleteStreamHistoryTrackUseCase get() {
    return new DeleteStreamHistoryTrackUseCase(mediaRepositoryProvider.get());
  }

  public static DeleteStreamHistoryTrackUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new DeleteStreamHistoryTrackUseCase_Factory(mediaRepositoryProvider);
  }

  /**
   * Static route for building the use case when a repository is already at hand, with no provider
   * involved.
   */
  public static DeleteStreamHistoryTrackUseCase newInstance(
      MediaRepository mediaRepository) {
    return new DeleteStreamHistoryTrackUseCase(mediaRepository);
  }
}
