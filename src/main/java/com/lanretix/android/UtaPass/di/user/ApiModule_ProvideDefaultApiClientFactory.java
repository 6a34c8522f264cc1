/*
 * Supplies a Retrofit client by resolving a URLManager and an OkHttpClient from their providers
 * and passing both to the static ApiModule.provideDefaultApiClient. Its result has the plain
 * Retrofit type, the same type the dispatch and signature client factories produce. Which client
 * an API factory receives is therefore decided only by the provider passed to its create method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDefaultApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideDefaultApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Retrofit provideDefaultApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideDefaultApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Both inputs are resolved again on every call, the URLManager first and then the
    // OkHttpClient, in argument order.
    return provideDefaultApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideDefaultApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideDefaultApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }
}
