/*
 * Supplies a SocketProvider to Dagger by passing a URLManager and a URLQuery, fetched from their
 * Providers, to UserModule.provideSocketProvider. get() resolves both providers on every call and
 * delegates to the static method. That method throws NullPointerException when the module returns
 * null, so callers never receive a null SocketProvider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.common.SocketProvider;
import com.lanretix.android.UtaPass.data.manager.URLManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSocketProviderFactory implements Factory<SocketProvider> {
  private final Provider<URLManager> urlManagerProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public UserModule_ProvideSocketProviderFactory(Provider<URLManager> urlManagerProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Works the same as the constructor; the argument order matches the module method's parameters.
   */
  public static UserModule_ProvideSocketProviderFactory create(
      Provider<URLManager> urlManagerProvider, Provider<URLQuery> urlQueryProvider) {
    return new UserModule_ProvideSocketProviderFactory(urlManagerProvider, urlQueryProvider);
  }

  public static SocketProvider provideSocketProvider(URLManager urlManager, URLQuery urlQuery) {
    return Preconditions.checkNotNull(UserModule.provideSocketProvider(urlManager, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SocketProvider get() {
    // URLManager is requested before URLQuery, and nothing is kept between calls.
    return provideSocketProvider(urlManagerProvider.get(), urlQueryProvider.get());
  }
}
