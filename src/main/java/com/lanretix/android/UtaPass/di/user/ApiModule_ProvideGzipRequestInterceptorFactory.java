/*
 * Supplies the gzip-request HttpClientInterceptor by calling
 * ApiModule.provideGzipRequestInterceptor, which takes no inputs, and null-checking the result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGzipRequestInterceptorFactory
    implements Factory<HttpClientInterceptor> {
  /**
   * The factory has no dependencies and holds no state, so create() returns this single shared
   * instance each time.
   */
  private static final ApiModule_ProvideGzipRequestInterceptorFactory INSTANCE = new ApiModule_ProvideGzipRequestInterceptorFactory();

  @Override
  public HttpClientInterceptor get() {
    // Each get() still calls the module method, so this factory does not memoize the interceptor.
    return provideGzipRequestInterceptor();
  }

  public static ApiModule_ProvideGzipRequestInterceptorFactory create() {
    return INSTANCE;
  }

  public static HttpClientInterceptor provideGzipRequestInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideGzipRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
