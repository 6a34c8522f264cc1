/*
 * Produces the Retrofit client that ApiModule.provideLoginApiClient builds from an OkHttpClient
 * drawn from the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideLoginApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No result is kept between calls; each get() reads the provider and invokes ApiModule again.
    return provideLoginApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideLoginApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideLoginApiClientFactory(okHttpClientProvider);
  }

  /**
   * A null return from ApiModule is reported as a NullPointerException with the fixed message, so
   * callers always get a non-null Retrofit.
   */
  public static Retrofit provideLoginApiClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideLoginApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
