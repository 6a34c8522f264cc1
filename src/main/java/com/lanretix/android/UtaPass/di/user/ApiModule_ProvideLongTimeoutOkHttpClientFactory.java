/*
 * Creates an OkHttpClient by passing an HttpLoggingInterceptor, resolved from its provider, to
 * ApiModule.provideLongTimeoutOkHttpClient. Every get() call resolves the interceptor again and
 * asks the module for a client again. A null client from the module throws NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLongTimeoutOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideLongTimeoutOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideLongTimeoutOkHttpClient(httpLoggingInterceptorProvider.get());
  }

  public static ApiModule_ProvideLongTimeoutOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideLongTimeoutOkHttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideLongTimeoutOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Static so that a caller holding an interceptor can get a client without a Provider. The
    // check stops a null client from spreading to the Retrofit builders that take an OkHttpClient.
    return Preconditions.checkNotNull(ApiModule.provideLongTimeoutOkHttpClient(httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
