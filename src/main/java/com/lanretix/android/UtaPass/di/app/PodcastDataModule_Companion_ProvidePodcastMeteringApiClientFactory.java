/*
 * Builds a PodcastMeteringApiClient from a PodcastMeteringAPI and a URLQuery by calling
 * providePodcastMeteringApiClient on a held PodcastDataModule.Companion. Both inputs come from
 * providers. create() and the constructor only store references, and nothing is resolved until
 * get() runs. The static providePodcastMeteringApiClient lets callers that already hold both
 * dependencies skip the providers.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.podcastmetering.PodcastMeteringApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvidePodcastMeteringApiClientFactory implements Factory<PodcastMeteringApiClient> {
  private final PodcastDataModule.Companion module;

  private final Provider<PodcastMeteringAPI> podcastMeteringApiProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public PodcastDataModule_Companion_ProvidePodcastMeteringApiClientFactory(
      PodcastDataModule.Companion module, Provider<PodcastMeteringAPI> podcastMeteringApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.podcastMeteringApiProvider = podcastMeteringApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PodcastMeteringApiClient get() {
    // Java evaluates arguments left to right, so the API provider is read before the URLQuery
    // provider. Both are fetched again on every call, since nothing is cached here.
    return providePodcastMeteringApiClient(module, podcastMeteringApiProvider.get(), urlQueryProvider.get());
  }

  public static PodcastDataModule_Companion_ProvidePodcastMeteringApiClientFactory create(
      PodcastDataModule.Companion module, Provider<PodcastMeteringAPI> podcastMeteringApiProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new PodcastDataModule_Companion_ProvidePodcastMeteringApiClientFactory(module, podcastMeteringApiProvider, urlQueryProvider);
  }

  public static PodcastMeteringApiClient providePodcastMeteringApiClient(
      PodcastDataModule.Companion instance, PodcastMeteringAPI podcastMeteringApi,
      URLQuery urlQuery) {
    // A null client from the companion becomes a NullPointerException carrying this message
    // instead of being passed on to dependents.
    return Preconditions.checkNotNull(instance.providePodcastMeteringApiClient(podcastMeteringApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
