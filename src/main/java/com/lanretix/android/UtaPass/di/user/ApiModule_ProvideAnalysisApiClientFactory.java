/*
 * Produces a Retrofit client for Dagger from a URLManager and an OkHttpClient, each taken from its
 * own Provider, by calling ApiModule.provideAnalysisApiClient. The static method does the same
 * step with ready values and throws NullPointerException if the module returns null. get()
 * resolves both providers first and then delegates to it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAnalysisApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideAnalysisApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static ApiModule_ProvideAnalysisApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideAnalysisApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideAnalysisApiClient(URLManager urlManager,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideAnalysisApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // No client is cached here, so each get() builds a new one unless the component scopes this
    // binding.
    return provideAnalysisApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }
}
