/*
 * Produces the Retrofit client for the entry-point binding from two inputs, a URLManager and an
 * OkHttpClient. Each is fetched from its provider on every get() and handed to
 * ApiModule.provideEntryPointApiClient. The static create and provide methods mirror the
 * constructor and get(), so callers can either wire providers or pass ready instances. Both paths
 * end in the same null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEntryPointApiClientFactory implements Factory<Retrofit> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideEntryPointApiClientFactory(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URLManager is resolved before the OkHttpClient because Java evaluates arguments left to
    // right. If either provider throws, no client is built.
    return provideEntryPointApiClient(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideEntryPointApiClientFactory create(
      Provider<URLManager> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideEntryPointApiClientFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provideEntryPointApiClient(URLManager urlManager, OkHttpClient okHttpClient) {
    // A null Retrofit from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideEntryPointApiClient(urlManager, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
