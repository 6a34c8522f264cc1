/*
 * Wraps ApiModule.provideAuthorizationInterceptor as a Dagger Factory. The LoginRepository
 * provider is stored at construction, and each get() pulls a repository from it and builds a new
 * KarutaAuthorizationInterceptor.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.zalleto.karuta.common.network.api.interceptor.HttpClientInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthorizationInterceptorFactory implements Factory<HttpClientInterceptor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public ApiModule_ProvideAuthorizationInterceptorFactory(
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public HttpClientInterceptor get() {
    // Every call builds a fresh interceptor. Any sharing of one instance per user scope has to
    // come from whatever wraps this factory.
    return provideAuthorizationInterceptor(loginRepositoryProvider.get());
  }

  public static ApiModule_ProvideAuthorizationInterceptorFactory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ApiModule_ProvideAuthorizationInterceptorFactory(loginRepositoryProvider);
  }

  public static HttpClientInterceptor provideAuthorizationInterceptor(
      LoginRepository loginRepository) {
    // The null check makes a module method that returns null fail here with a
    // NullPointerException, instead of handing an OkHttp chain a null interceptor.
    return Preconditions.checkNotNull(ApiModule.provideAuthorizationInterceptor(loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
