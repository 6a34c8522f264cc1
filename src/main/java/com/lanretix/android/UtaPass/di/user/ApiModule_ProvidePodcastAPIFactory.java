/*
 * Produces a PodcastAPI from a Retrofit client by way of ApiModule.providePodcastAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.PodcastAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePodcastAPIFactory implements Factory<PodcastAPI> {
  /**
   * Supplies the Retrofit client; its configuration is whatever the Provider passed to the
   * constructor returns.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvidePodcastAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PodcastAPI get() {
    return providePodcastAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvidePodcastAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvidePodcastAPIFactory(apiClientProvider);
  }

  /**
   * Static bridge to the module with a non-null guarantee: a null result throws a
   * NullPointerException with the fixed message.
   */
  public static PodcastAPI providePodcastAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.providePodcastAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
