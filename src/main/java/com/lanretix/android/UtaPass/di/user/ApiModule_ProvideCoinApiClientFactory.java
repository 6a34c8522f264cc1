/*
 * Builds a Retrofit client by passing a URLManager and an OkHttpClient, both taken from providers
 * at get() time, to ApiModule.provideCoinApiClient. The static method can be called directly with
 * ready values. A null Retrofit from the module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCoinApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideCoinApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URLManager is resolved before the OkHttpClient, following Java's left-to-right argument
    // order. If the first provider throws, the second is never queried.
    return provideCoinApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideCoinApiClientFactory create(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideCoinApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideCoinApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideCoinApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
