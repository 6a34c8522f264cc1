/*
 * Wraps ApiModule.provideMeteringApiClient so that an OkHttpClient from the graph becomes a
 * Retrofit client on demand.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMeteringApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMeteringApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested at call time, so a failure while obtaining it surfaces from
    // get() rather than from construction.
    return provideMeteringApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideMeteringApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMeteringApiClientFactory(okHttpClientProvider);
  }

  /**
   * Enforces a non-null Retrofit by throwing a NullPointerException if the module returns null.
   */
  public static Retrofit provideMeteringApiClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideMeteringApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
