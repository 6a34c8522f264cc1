/*
 * Supplies ServerDataStore<UserProfileInfo> by calling the instance method UserModule.provide, so
 * it holds the module object as well as a provider for UserAPIClient. Each get() asks the provider
 * for a client and builds a new store around it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.user.UserAPIClient;
import com.lanretix.android.UtaPass.data.model.UserProfileInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFactory
    implements Factory<ServerDataStore<UserProfileInfo>> {
  private final UserModule module;

  private final Provider<UserAPIClient> userAPIClientProvider;

  public UserModule_ProvideFactory(UserModule module,
      Provider<UserAPIClient> userAPIClientProvider) {
    this.module = module;
    this.userAPIClientProvider = userAPIClientProvider;
  }

  @Override
  public ServerDataStore<UserProfileInfo> get() {
    return provide(module, userAPIClientProvider.get());
  }

  public static UserModule_ProvideFactory create(UserModule module,
      Provider<UserAPIClient> userAPIClientProvider) {
    return new UserModule_ProvideFactory(module, userAPIClientProvider);
  }

  public static ServerDataStore<UserProfileInfo> provide(UserModule instance,
      UserAPIClient userAPI) {
    // A null from the module's provide becomes a NullPointerException here rather than being
    // handed to the injector.
    return Preconditions.checkNotNull(instance.provide(userAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
