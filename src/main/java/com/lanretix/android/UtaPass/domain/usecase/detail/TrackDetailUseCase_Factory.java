/*
 * Supplies TrackDetailUseCase objects to the injector, built from a single media repository
 * provider that is held from construction.
 */
package com.lanretix.android.UtaPass.domain.usecase.detail;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackDetailUseCase_Factory implements Factory<TrackDetailUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public TrackDetailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public TrackDetailUseCase get() {
    // Resolves the media repository again on each call and wraps it in a new use case; this
    // factory caches no instance.
    return newInstance(mediaRepositoryProvider.get());
  }

  public static TrackDetailUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider) {
    return new TrackDetailUseCase_Factory(mediaRepositoryProvider);
  }

  public static TrackDetailUseCase newInstance(MediaRepository mediaRepository) {
    return new TrackDetailUseCase(mediaRepository);
  }
}
