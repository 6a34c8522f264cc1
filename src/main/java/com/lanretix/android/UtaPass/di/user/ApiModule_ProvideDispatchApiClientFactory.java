/*
 * Supplies a Retrofit client by resolving a URLManager and an OkHttpClient and passing both to the
 * static ApiModule.provideDispatchApiClient. The Retrofit type it returns is the same one the
 * default and signature client factories return. Consumers therefore get this particular client
 * only when this factory is the provider given to their create method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDispatchApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDispatchApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Retrofit provideDispatchApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    // A null client throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(ApiModule.provideDispatchApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The URLManager is resolved before the OkHttpClient, and both are fetched again on every
    // call.
    return provideDispatchApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDispatchApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDispatchApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }
}
