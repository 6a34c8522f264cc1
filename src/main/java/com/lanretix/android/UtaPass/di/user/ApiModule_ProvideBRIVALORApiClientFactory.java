/*
 * Bridges the dependency graph to ApiModule.provideBRIVALORApiClient, turning an OkHttpClient
 * taken from the injected provider into a Retrofit instance.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit client from ApiModule.provideBRIVALORApiClient. Nothing is cached here, so
 * every get() builds a new one.
 */
public final class ApiModule_ProvideBRIVALORApiClientFactory
    implements Factory<Retrofit> {
  /**
   * This provider is asked once per get() call, so whether the same OkHttpClient is reused depends
   * on the Provider passed in, not on this class.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideBRIVALORApiClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideBRIVALORApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideBRIVALORApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideBRIVALORApiClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideBRIVALORApiClient(OkHttpClient okHttpClient) {
    // This static entry point can be used without a factory instance. A null from ApiModule
    // becomes a NullPointerException carrying the fixed message, so callers never receive null.
    return Preconditions.checkNotNull(ApiModule.provideBRIVALORApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
