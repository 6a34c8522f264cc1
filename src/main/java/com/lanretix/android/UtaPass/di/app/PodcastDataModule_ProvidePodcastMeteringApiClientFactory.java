/*
 * Builds a PodcastMeteringApiClient from a PodcastMeteringAPI and a URLQuery by calling the static
 * PodcastDataModule.providePodcastMeteringApiClient, so no module or companion instance is stored.
 * It matches the companion-based factory for the same client except for that missing module field.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvidePodcastMeteringApiClientFactory implements Factory<PodcastMeteringApiClient> {
  private final Provider<PodcastMeteringAPI> podcastMeteringApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public PodcastDataModule_ProvidePodcastMeteringApiClientFactory(
      Provider<PodcastMeteringAPI> podcastMeteringApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.podcastMeteringApiProvider = podcastMeteringApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PodcastMeteringApiClient get() {
    // The API provider is read before the URLQuery provider, and both are read again on each call.
    return providePodcastMeteringApiClient(podcastMeteringApiProvider.get(), urlQueryProvider.get());
  }

  public static PodcastDataModule_ProvidePodcastMeteringApiClientFactory create(
      Provider<PodcastMeteringAPI> podcastMeteringApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new PodcastDataModule_ProvidePodcastMeteringApiClientFactory(podcastMeteringApiProvider, urlQueryProvider);
  }

  public static PodcastMeteringApiClient providePodcastMeteringApiClient(
      PodcastMeteringAPI podcastMeteringApi, URLQuery urlQuery) {
    // This is a static call on the module class: a null client throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(PodcastDataModule.providePodcastMeteringApiClient(podcastMeteringApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
