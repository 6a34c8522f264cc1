/*
 * Produces a Retrofit client for the entrance binding. get() takes an OkHttpClient from its
 * provider, passes it to ApiModule.provideEntranceApiClient and null-checks the result. Unlike the
 * entry-point client factory, it passes no URLManager, so whatever base URL the client uses must
 * come from the module itself.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEntranceApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideEntranceApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call goes back through the OkHttpClient provider and the module. Nothing is cached
    // here.
    return provideEntranceApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideEntranceApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideEntranceApiClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideEntranceApiClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        ApiModule.provideEntranceApiClient(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
