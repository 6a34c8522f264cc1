/*
 * Produces a TranscodeAPI by handing the Retrofit client from its provider to
 * ApiModule.provideTranscodeAPI. The client is requested on every get() call. A null API object
 * from the module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.TranscodeAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTranscodeAPIFactory implements Factory<TranscodeAPI> {
  /**
   * The factory uses whatever Retrofit this Provider yields. It does not pick a client itself.
   */
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideTranscodeAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TranscodeAPI get() {
    return provideTranscodeAPI(apiClientProvider.get());
  }

  public static ApiModule_ProvideTranscodeAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideTranscodeAPIFactory(apiClientProvider);
  }

  public static TranscodeAPI provideTranscodeAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideTranscodeAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
