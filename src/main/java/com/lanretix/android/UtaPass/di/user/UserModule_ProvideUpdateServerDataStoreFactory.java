/*
 * Supplies the ServerDataStore for UpdateInfo by resolving an UpdateAPI and a URLQuery and passing
 * them to the static UserModule.provideUpdateServerDataStore. This is the provider the
 * update-repository factory wraps lazily, so in that path it runs only when the repository first
 * needs its store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.UpdateAPI;
import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateServerDataStoreFactory implements Factory<ServerDataStore<UpdateInfo>> {
  private final Provider<UpdateAPI> updateAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public UserModule_ProvideUpdateServerDataStoreFactory(
      Provider<UpdateAPI> updateAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.updateAPIProvider = updateAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Both providers are resolved on every call, in argument order.
   */
  @Override
  public ServerDataStore<UpdateInfo> get() {
    return provideUpdateServerDataStore(updateAPIProvider.get(), urlQueryProvider.get());
  }

  public static UserModule_ProvideUpdateServerDataStoreFactory create(
      Provider<UpdateAPI> updateAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new UserModule_ProvideUpdateServerDataStoreFactory(updateAPIProvider, urlQueryProvider);
  }

  /**
   * Usable without providers; the result is checked so a null store never escapes.
   */
  public static ServerDataStore<UpdateInfo> provideUpdateServerDataStore(UpdateAPI updateAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(UserModule.provideUpdateServerDataStore(updateAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
