/*
 * Produces the AnalysisAPI for Dagger by handing the Retrofit client from its Provider to
 * ApiModule.provideAnalysisAPI, and rejects a null result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AnalysisAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAnalysisAPIFactory implements Factory<AnalysisAPI> {
  private final Provider<Retrofit> apiClientProvider;

  public ApiModule_ProvideAnalysisAPIFactory(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ApiModule_ProvideAnalysisAPIFactory create(Provider<Retrofit> apiClientProvider) {
    return new ApiModule_ProvideAnalysisAPIFactory(apiClientProvider);
  }

  public static AnalysisAPI provideAnalysisAPI(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.provideAnalysisAPI(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalysisAPI get() {
    // Each get() fetches the Retrofit client and calls the module method again; this factory
    // caches nothing.
    return provideAnalysisAPI(apiClientProvider.get());
  }
}
