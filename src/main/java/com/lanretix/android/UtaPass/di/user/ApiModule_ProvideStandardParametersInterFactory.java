/*
 * Builds the HttpClientInterceptor that ApiModule assembles from app, device and login state, for
 * Dagger to inject. get() resolves all three dependencies from their providers and hands them to
 * the static provideStandardParametersInter. That method delegates to the module and rejects a
 * null result. create() and the constructor only store the providers.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideStandardParametersInterFactory implements Factory<HttpClientInterceptor> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ApiModule_ProvideStandardParametersInterFactory(Provider<AppManager> appManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.appManagerProvider = appManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    // The three providers are resolved in argument order on every call, and this class caches
    // nothing. Each call therefore returns whatever the module method gives for newly obtained
    // dependencies.
    return provideStandardParametersInter(appManagerProvider.get(), deviceManagerProvider.get(), loginRepositoryProvider.get());
  }

  public static ApiModule_ProvideStandardParametersInterFactory create(
      Provider<AppManager> appManagerProvider, Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ApiModule_ProvideStandardParametersInterFactory(appManagerProvider, deviceManagerProvider, loginRepositoryProvider);
  }

  public static HttpClientInterceptor provideStandardParametersInter(AppManager appManager,
      DeviceManager deviceManager, LoginRepository loginRepository) {
    HttpClientInterceptor result = ApiModule.provideStandardParametersInter(appManager, deviceManager, loginRepository);
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
