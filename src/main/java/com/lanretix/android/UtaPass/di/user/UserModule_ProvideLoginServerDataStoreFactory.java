/*
 * Produces a LoginServerDataStore by resolving a LoginAPI and a URLQuery and passing them to the
 * static UserModule.provideLoginServerDataStore. A null result from the module method becomes a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.LoginAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.login.LoginServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLoginServerDataStoreFactory implements Factory<LoginServerDataStore> {
  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public UserModule_ProvideLoginServerDataStoreFactory(
      Provider<LoginAPI> loginAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.loginAPIProvider = loginAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Resolves both providers on every call, so the data store is rebuilt each time unless the
   * binding is scoped elsewhere.
   */
  @Override
  public LoginServerDataStore get() {
    return provideLoginServerDataStore(loginAPIProvider.get(), urlQueryProvider.get());
  }

  public static UserModule_ProvideLoginServerDataStoreFactory create(
      Provider<LoginAPI> loginAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new UserModule_ProvideLoginServerDataStoreFactory(loginAPIProvider, urlQueryProvider);
  }

  /**
   * Callable directly with ready-made arguments; checkNotNull throws with the given message if the
   * module returns null.
   */
  public static LoginServerDataStore provideLoginServerDataStore(LoginAPI loginAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(UserModule.provideLoginServerDataStore(loginAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
