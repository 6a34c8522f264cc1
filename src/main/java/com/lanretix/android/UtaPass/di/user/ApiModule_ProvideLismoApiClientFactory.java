/*
 * Builds a Retrofit client from a URLManager and an OkHttpClient through
 * ApiModule.provideLismoApiClient; it is the only client factory here that takes two inputs.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLismoApiClientFactory implements Factory<Retrofit> {
  /**
   * Supplies the URLManager that is handed to ApiModule together with the HTTP client.
   */
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideLismoApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the URLManager is fetched before the
    // OkHttpClient. If either provider throws, ApiModule is never called.
    return provideLismoApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideLismoApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideLismoApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  /**
   * A null from ApiModule becomes a NullPointerException with the fixed message rather than a null
   * Retrofit.
   */
  public static Retrofit provideLismoApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideLismoApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
