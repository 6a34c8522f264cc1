/*
 * Injects a PodcastMeteringWorker's one dependency. injectMembers asks the stored provider for a
 * PodcastMeteringTracker and assigns it to the worker's field. The provider is read on every
 * injectMembers call, so injecting the same worker twice replaces its tracker.
 */
package com.lanretix.android.UtaPass.schedule;

import com.lanretix.android.UtaPass.domain.usecase.metering.PodcastMeteringTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastMeteringWorker_MembersInjector implements MembersInjector<PodcastMeteringWorker> {
  private final Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider;

  public PodcastMeteringWorker_MembersInjector(
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider) {
    this.podcastMeteringTrackerProvider = podcastMeteringTrackerProvider;
  }

  public static MembersInjector<PodcastMeteringWorker> create(
      Provider<PodcastMeteringTracker> podcastMeteringTrackerProvider) {
    return new PodcastMeteringWorker_MembersInjector(podcastMeteringTrackerProvider);
  }

  @Override
  public void injectMembers(PodcastMeteringWorker instance) {
    injectPodcastMeteringTracker(instance, podcastMeteringTrackerProvider.get());
  }

  /**
   * Static, so code holding a tracker can set the field directly without this injector or its
   * provider.
   */
  public static void injectPodcastMeteringTracker(PodcastMeteringWorker instance,
      PodcastMeteringTracker podcastMeteringTracker) {
    instance.podcastMeteringTracker = podcastMeteringTracker;
  }
}
