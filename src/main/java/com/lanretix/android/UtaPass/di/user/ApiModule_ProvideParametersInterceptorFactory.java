/*
 * Builds an HttpClientInterceptor from a SystemInfoProvider through
 * ApiModule.provideParametersInterceptor; unlike the other factories here, its input is neither an
 * OkHttpClient nor a Retrofit client.
 */
package com.lanretix.android.UtaPass.di.user;

import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;
import com.zalleto.karuta.common.utils.system.SystemInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideParametersInterceptorFactory implements Factory<HttpClientInterceptor> {
  /**
   * Despite its name, this field is a Provider wrapping the SystemInfoProvider. get() unwraps it
   * once per call and hands the inner object to the module.
   */
  private final Provider<SystemInfoProvider> systemInfoProvider;

  public ApiModule_ProvideParametersInterceptorFactory(
      Provider<SystemInfoProvider> systemInfoProvider) {
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    return provideParametersInterceptor(systemInfoProvider.get());
  }

  public static ApiModule_ProvideParametersInterceptorFactory create(
      Provider<SystemInfoProvider> systemInfoProvider) {
    return new ApiModule_ProvideParametersInterceptorFactory(systemInfoProvider);
  }

  /**
   * Direct entry point that takes an already unwrapped SystemInfoProvider. A null interceptor from
   * ApiModule is turned into a NullPointerException.
   */
  public static HttpClientInterceptor provideParametersInterceptor(
      SystemInfoProvider systemInfoProvider) {
    return Preconditions.checkNotNull(ApiModule.provideParametersInterceptor(systemInfoProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
