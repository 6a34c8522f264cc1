/*
 * Supplies the Retrofit client that ApiModule.provideMyPlaylistApiClient makes from an
 * OkHttpClient obtained through the injected provider.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyPlaylistApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideMyPlaylistApiClientFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Fetches the OkHttpClient, then delegates to the static method, so the instance path and the
    // static path share one null check.
    return provideMyPlaylistApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideMyPlaylistApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideMyPlaylistApiClientFactory(okHttpClientProvider);
  }

  /**
   * Throws a NullPointerException when ApiModule yields null, so no caller of either path receives
   * a null client.
   */
  public static Retrofit provideMyPlaylistApiClient(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideMyPlaylistApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
