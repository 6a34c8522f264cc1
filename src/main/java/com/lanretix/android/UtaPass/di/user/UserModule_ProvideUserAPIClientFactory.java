/*
 * Builds a UserAPIClient by calling provideUserAPIClient on a UserModule instance with a resolved
 * UserAPI and URLQuery. Unlike the static-module factories, this one has to carry the module
 * object itself.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UserAPI;
import com.lanretix.android.UtaPass.data.api.user.UserAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserAPIClientFactory implements Factory<UserAPIClient> {
  /**
   * The instance method is invoked on this module, so the factory needs a non-null module from its
   * creator.
   */
  private final UserModule module;

  private final Provider<UserAPI> userAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public UserModule_ProvideUserAPIClientFactory(UserModule module,
      Provider<UserAPI> userAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.userAPIProvider = userAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public UserAPIClient get() {
    return provideUserAPIClient(module, userAPIProvider.get(), urlQueryProvider.get());
  }

  public static UserModule_ProvideUserAPIClientFactory create(UserModule module,
      Provider<UserAPI> userAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new UserModule_ProvideUserAPIClientFactory(module, userAPIProvider, urlQueryProvider);
  }

  /**
   * Takes the module as an explicit receiver so a caller can invoke the instance method without a
   * factory; a null result still throws.
   */
  public static UserAPIClient provideUserAPIClient(UserModule instance, UserAPI userAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(instance.provideUserAPIClient(userAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
