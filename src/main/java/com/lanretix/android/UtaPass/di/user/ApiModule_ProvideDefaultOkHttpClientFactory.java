/*
 * Builds the default OkHttpClient binding. It collects an HttpLoggingInterceptor plus the
 * entry-point, encryption and standard-parameters HttpClientInterceptor instances and passes them
 * to ApiModule.provideDefaultOkHttpClient. The three HttpClientInterceptor providers share a type,
 * so only their position identifies them, and the constructor, create, get and provide must list
 * them in the same order. Compared with the debug-log client factory, this one takes encryption
 * and standard-parameters interceptors instead of parameters, authorization and gzip ones.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<HttpClientInterceptor> entryPointInterceptorProvider;

  private final Provider<HttpClientInterceptor> encryptionInterceptorProvider;

  private final Provider<HttpClientInterceptor> standardParametersInterceptorProvider;

  public ApiModule_ProvideDefaultOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HttpClientInterceptor> entryPointInterceptorProvider,
      Provider<HttpClientInterceptor> encryptionInterceptorProvider,
      Provider<HttpClientInterceptor> standardParametersInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.entryPointInterceptorProvider = entryPointInterceptorProvider;
    this.encryptionInterceptorProvider = encryptionInterceptorProvider;
    this.standardParametersInterceptorProvider = standardParametersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call queries all four providers again, from left to right, and goes back through the
    // module. The factory stores nothing between calls.
    return provideDefaultOkHttpClient(
        httpLoggingInterceptorProvider.get(),
        entryPointInterceptorProvider.get(),
        encryptionInterceptorProvider.get(),
        standardParametersInterceptorProvider.get());
  }

  public static ApiModule_ProvideDefaultOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HttpClientInterceptor> entryPointInterceptorProvider,
      Provider<HttpClientInterceptor> encryptionInterceptorProvider,
      Provider<HttpClientInterceptor> standardParametersInterceptorProvider) {
    return new ApiModule_ProvideDefaultOkHttpClientFactory(
        httpLoggingInterceptorProvider,
        entryPointInterceptorProvider,
        encryptionInterceptorProvider,
        standardParametersInterceptorProvider);
  }

  /**
   * This static entry point serves callers that already hold the four instances, and it applies
   * the same null check as get().
   */
  public static OkHttpClient provideDefaultOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor,
      HttpClientInterceptor entryPointInterceptor,
      HttpClientInterceptor encryptionInterceptor,
      HttpClientInterceptor standardParametersInterceptor) {
    // A null from the module makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        ApiModule.provideDefaultOkHttpClient(
            httpLoggingInterceptor,
            entryPointInterceptor,
            encryptionInterceptor,
            standardParametersInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
