/*
 * Builds a Retrofit client through ApiModule.provideDSApiClient from a URLManager and an
 * OkHttpClient, each taken from its provider when get() runs. It has the same shape as the Coin
 * and Sockets client factories, and only the module method it calls differs. A null return is
 * turned into NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDSApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDSApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URLManager provider is queried first, then the OkHttpClient provider. No result is kept,
    // so each call repeats both lookups and the module call.
    return provideDSApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDSApiClientFactory create(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDSApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideDSApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideDSApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
