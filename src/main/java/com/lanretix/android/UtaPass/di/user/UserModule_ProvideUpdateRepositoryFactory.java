/*
 * Yields an UpdateRepository whose server data store for UpdateInfo is deferred. get() wraps the
 * store provider in a memoizing Lazy and hands it to the static
 * UserModule.provideUpdateRepository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.UpdateInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.update.UpdateRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateRepositoryFactory implements Factory<UpdateRepository> {
  private final Provider<ServerDataStore<UpdateInfo>> updateServerDataStoreProvider;

  public UserModule_ProvideUpdateRepositoryFactory(
      Provider<ServerDataStore<UpdateInfo>> updateServerDataStoreProvider) {
    this.updateServerDataStoreProvider = updateServerDataStoreProvider;
  }

  /**
   * DoubleCheck.lazy resolves the provider at most once per returned repository, on its first
   * Lazy.get(). A new Lazy is created on each call.
   */
  @Override
  public UpdateRepository get() {
    return provideUpdateRepository(DoubleCheck.lazy(updateServerDataStoreProvider));
  }

  public static UserModule_ProvideUpdateRepositoryFactory create(
      Provider<ServerDataStore<UpdateInfo>> updateServerDataStoreProvider) {
    return new UserModule_ProvideUpdateRepositoryFactory(updateServerDataStoreProvider);
  }

  /**
   * Accepts a caller-made Lazy; a null repository from the module raises a NullPointerException.
   */
  public static UpdateRepository provideUpdateRepository(
      Lazy<ServerDataStore<UpdateInfo>> updateServerDataStore) {
    return Preconditions.checkNotNull(UserModule.provideUpdateRepository(updateServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
