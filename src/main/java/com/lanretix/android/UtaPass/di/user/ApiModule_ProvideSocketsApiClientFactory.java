/*
 * Builds a Retrofit client through ApiModule.provideSocketsApiClient from a URLManager and an
 * OkHttpClient, both resolved from providers when get() runs. It has the same shape as the Coin
 * and DS client factories, and only the module method differs. A null Retrofit from the module
 * throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSocketsApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideSocketsApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URLManager is fetched before the OkHttpClient, in argument order. Nothing is cached, so
    // repeated calls repeat both lookups.
    return provideSocketsApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideSocketsApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideSocketsApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideSocketsApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideSocketsApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
