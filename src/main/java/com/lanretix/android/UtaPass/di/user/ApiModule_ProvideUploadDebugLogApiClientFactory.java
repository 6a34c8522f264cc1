/*
 * Makes the Retrofit client that ApiModule.provideUploadDebugLogApiClient builds around an
 * OkHttpClient and offers it to Dagger as a Factory<Retrofit>. create() and the constructor only
 * keep the OkHttpClient provider.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadDebugLogApiClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideUploadDebugLogApiClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the OkHttpClient on every call and does not cache the Retrofit it returns.
    return provideUploadDebugLogApiClient(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideUploadDebugLogApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideUploadDebugLogApiClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideUploadDebugLogApiClient(OkHttpClient okHttpClient) {
    Retrofit result = ApiModule.provideUploadDebugLogApiClient(okHttpClient);
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
