/*
 * Creates a PodcastMeteringAPI by applying ApiModule.providePodcastMeteringAPI to a Retrofit
 * client from the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PodcastMeteringAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePodcastMeteringAPIFactory implements Factory<PodcastMeteringAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvidePodcastMeteringAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PodcastMeteringAPI get() {
    // No caching: each call asks the provider for a client and then calls the module again.
    return providePodcastMeteringAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvidePodcastMeteringAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvidePodcastMeteringAPIFactory(apiClientProvider);
  }

  /**
   * Rejects a null PodcastMeteringAPI from the module by throwing a NullPointerException with the
   * fixed message.
   */
  public static PodcastMeteringAPI providePodcastMeteringAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.providePodcastMeteringAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
