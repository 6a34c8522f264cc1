/*
 * Supplies UploadDebugLogAPI to Dagger from a Retrofit client. The client is resolved only when
 * get() runs, and creation is delegated to ApiModule.provideUploadDebugLogAPI.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.UploadDebugLogAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadDebugLogAPIFactory implements Factory<UploadDebugLogAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideUploadDebugLogAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UploadDebugLogAPI get() {
    // The Retrofit instance is fetched at call time, not at construction, because the constructor
    // only stores the provider, so the factory can exist before any client is made.
    return provideUploadDebugLogAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideUploadDebugLogAPIFactory create(
      Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideUploadDebugLogAPIFactory(apiClientProvider);
  }

  public static UploadDebugLogAPI provideUploadDebugLogAPI(Retrofit apiClient) {
    UploadDebugLogAPI result = ApiModule.provideUploadDebugLogAPI(apiClient);
    // A null result throws NullPointerException here with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
