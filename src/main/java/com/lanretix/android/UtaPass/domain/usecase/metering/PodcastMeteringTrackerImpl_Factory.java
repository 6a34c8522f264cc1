/*
 * Dagger factory for PodcastMeteringTrackerImpl. It resolves the media manager on each get but
 * hands over the podcast metering use case provider itself, not an instance.
 */
package com.lanretix.android.UtaPass.domain.usecase.metering;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastMeteringTrackerImpl_Factory
    implements Factory<PodcastMeteringTrackerImpl> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PodcastMeteringUseCase> podcastMeteringUseCaseProvider;

  public PodcastMeteringTrackerImpl_Factory(Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastMeteringUseCase> podcastMeteringUseCaseProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.podcastMeteringUseCaseProvider = podcastMeteringUseCaseProvider;
  }

  @Override
  public PodcastMeteringTrackerImpl get() {
    // The tracker receives the provider unresolved, so it decides when to call get, and each call
    // yields whatever instance the provider's binding supplies.
    return newInstance(mediaManagerProvider.get(), podcastMeteringUseCaseProvider);
  }

  public static PodcastMeteringTrackerImpl_Factory create(
      Provider<MediaManager> mediaManagerProvider,
      Provider<PodcastMeteringUseCase> podcastMeteringUseCaseProvider) {
    return new PodcastMeteringTrackerImpl_Factory(mediaManagerProvider, podcastMeteringUseCaseProvider);
  }

  /**
   * Calls the constructor directly with a ready media manager and the use case provider.
   */
  public static PodcastMeteringTrackerImpl newInstance(MediaManager mediaManager,
      Provider<PodcastMeteringUseCase> podcastMeteringUseCase) {
    return new PodcastMeteringTrackerImpl(mediaManager, podcastMeteringUseCase);
  }
}
