/*
 * Builds the OkHttpClient for the debug-logging binding. get() pulls one HttpLoggingInterceptor
 * and four HttpClientInterceptor instances from their providers and passes them, in a fixed order,
 * to ApiModule.provideDebugLogOkHttpClient. The four HttpClientInterceptor providers share one
 * type, so only their field and parameter position tells them apart. Swapping two of them would
 * still compile but would hand the module the wrong interceptor. The static create method builds
 * the factory from providers, and the static provide method serves callers that already hold the
 * five instances.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideDebugLogOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The parameters, authorization, gzip and entry-point providers all have the same type. Keep
   * their order identical across the constructor, create, get and the module call.
   */
  private final Provider<HttpClientInterceptor> parametersInterceptorProvider;

  private final Provider<HttpClientInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpClientInterceptor> gzipRequestInterceptorProvider;

  private final Provider<HttpClientInterceptor> entryPointInterceptorProvider;

  public ApiModule_ProvideDebugLogOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HttpClientInterceptor> parametersInterceptorProvider,
      Provider<HttpClientInterceptor> authorizationInterceptorProvider,
      Provider<HttpClientInterceptor> gzipRequestInterceptorProvider,
      Provider<HttpClientInterceptor> entryPointInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.parametersInterceptorProvider = parametersInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.gzipRequestInterceptorProvider = gzipRequestInterceptorProvider;
    this.entryPointInterceptorProvider = entryPointInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order on every call. No client is kept between calls.
    return provideDebugLogOkHttpClient(
        httpLoggingInterceptorProvider.get(),
        parametersInterceptorProvider.get(),
        authorizationInterceptorProvider.get(),
        gzipRequestInterceptorProvider.get(),
        entryPointInterceptorProvider.get());
  }

  public static ApiModule_ProvideDebugLogOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HttpClientInterceptor> parametersInterceptorProvider,
      Provider<HttpClientInterceptor> authorizationInterceptorProvider,
      Provider<HttpClientInterceptor> gzipRequestInterceptorProvider,
      Provider<HttpClientInterceptor> entryPointInterceptorProvider) {
    return new ApiModule_ProvideDebugLogOkHttpClientFactory(
        httpLoggingInterceptorProvider,
        parametersInterceptorProvider,
        authorizationInterceptorProvider,
        gzipRequestInterceptorProvider,
        entryPointInterceptorProvider);
  }

  public static OkHttpClient provideDebugLogOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor,
      HttpClientInterceptor parametersInterceptor,
      HttpClientInterceptor authorizationInterceptor,
      HttpClientInterceptor gzipRequestInterceptor,
      HttpClientInterceptor entryPointInterceptor) {
    // The module result is null-checked here, so a null client fails at once with a
    // NullPointerException instead of later, when a request is made.
    return Preconditions.checkNotNull(
        ApiModule.provideDebugLogOkHttpClient(
            httpLoggingInterceptor,
            parametersInterceptor,
            authorizationInterceptor,
            gzipRequestInterceptor,
            entryPointInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
