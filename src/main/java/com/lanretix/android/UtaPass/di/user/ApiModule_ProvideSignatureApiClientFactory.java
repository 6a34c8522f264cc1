/*
 * Supplies a Retrofit client by resolving a URLManager and an OkHttpClient from their providers
 * and handing both to the static ApiModule.provideSignatureApiClient. It returns the same plain
 * Retrofit type as the default and dispatch client factories. An API factory receives this client
 * only if this factory is the provider passed to its create method.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSignatureApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideSignatureApiClientFactory(Provider<URLManager> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Retrofit provideSignatureApiClient(URLManager urlManager,
      OkHttpClient okHttpClient) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ApiModule.provideSignatureApiClient(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // On every call the URLManager is resolved first and then the OkHttpClient, and the module
    // builds the result with no caching here.
    return provideSignatureApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideSignatureApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideSignatureApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }
}
