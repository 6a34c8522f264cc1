/*
 * Supplies the encryption HttpClientInterceptor. get() pulls an ApiCipherFactory from its provider
 * and hands it to ApiModule.provideEncryptionInterceptor, which builds the interceptor. A null
 * interceptor from the module is rejected with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;
import com.zalleto.karuta.common.network.cipher.ApiCipherFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEncryptionInterceptorFactory implements Factory<HttpClientInterceptor> {
  private final Provider<ApiCipherFactory> apiCipherFactoryProvider;

  public ApiModule_ProvideEncryptionInterceptorFactory(
      Provider<ApiCipherFactory> apiCipherFactoryProvider) {
    this.apiCipherFactoryProvider = apiCipherFactoryProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    // The cipher factory is fetched again on every call, and the module is called again each time.
    // This factory keeps no earlier result.
    return provideEncryptionInterceptor(apiCipherFactoryProvider.get());
  }

  public static ApiModule_ProvideEncryptionInterceptorFactory create(
      Provider<ApiCipherFactory> apiCipherFactoryProvider) {
    return new ApiModule_ProvideEncryptionInterceptorFactory(apiCipherFactoryProvider);
  }

  public static HttpClientInterceptor provideEncryptionInterceptor(
      ApiCipherFactory apiCipherFactory) {
    return Preconditions.checkNotNull(
        ApiModule.provideEncryptionInterceptor(apiCipherFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
