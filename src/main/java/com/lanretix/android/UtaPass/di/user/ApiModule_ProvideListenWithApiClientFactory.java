/*
 * Turns an injected OkHttpClient into the Retrofit client returned by
 * ApiModule.provideListenWithApiClient.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideListenWithApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor only stores the provider. No OkHttpClient is requested until get() runs, so
   * building the factory does not touch that part of the graph.
   */
  public ApiModule_ProvideListenWithApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideListenWithApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideListenWithApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideListenWithApiClientFactory(okHttpClientProvider);
  }

  /**
   * Can be called directly with a ready OkHttpClient. A null result from ApiModule raises a
   * NullPointerException instead of being returned.
   */
  public static Retrofit provideListenWithApiClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideListenWithApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
