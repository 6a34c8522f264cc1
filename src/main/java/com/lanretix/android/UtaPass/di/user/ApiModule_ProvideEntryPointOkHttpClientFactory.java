/*
 * Builds the OkHttpClient for the entry-point binding from a single HttpLoggingInterceptor, which
 * it passes to ApiModule.provideEntryPointOkHttpClient. Unlike the default and debug-log client
 * factories, it takes no HttpClientInterceptor, so any other interceptors this client carries must
 * come from the module itself.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideEntryPointOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideEntryPointOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches a logging interceptor and asks the module for a client. Results are not
    // cached here.
    return provideEntryPointOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideEntryPointOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideEntryPointOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideEntryPointOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNull(
        ApiModule.provideEntryPointOkHttpClient(httpLoggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
