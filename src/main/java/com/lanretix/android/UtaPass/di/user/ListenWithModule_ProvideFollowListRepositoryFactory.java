/*
 * Builds a FollowListRepository from a local data store and a server data store. get() fetches the
 * local store from its provider at once, but passes the server store wrapped in a Lazy, so that
 * store is not built until the repository first calls get() on it. Both get() and direct callers
 * reach the static provideFollowListRepository, which delegates to ListenWithModule and refuses a
 * null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.followlist.FollowListLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.followlist.FollowListRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.followlist.FollowListServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowListRepositoryFactory implements Factory<FollowListRepository> {
  private final Provider<FollowListLocalDataStore> localDataStoreProvider;

  private final Provider<FollowListServerDataStore> serverDataStoreProvider;

  public ListenWithModule_ProvideFollowListRepositoryFactory(
      Provider<FollowListLocalDataStore> localDataStoreProvider,
      Provider<FollowListServerDataStore> serverDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
    this.serverDataStoreProvider = serverDataStoreProvider;
  }

  @Override
  public FollowListRepository get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() asks serverDataStoreProvider for
    // an instance and later calls return that same cached instance; building the Lazy itself does
    // not touch the provider.
    return provideFollowListRepository(localDataStoreProvider.get(), DoubleCheck.lazy(serverDataStoreProvider));
  }

  public static ListenWithModule_ProvideFollowListRepositoryFactory create(
      Provider<FollowListLocalDataStore> localDataStoreProvider,
      Provider<FollowListServerDataStore> serverDataStoreProvider) {
    return new ListenWithModule_ProvideFollowListRepositoryFactory(localDataStoreProvider, serverDataStoreProvider);
  }

  public static FollowListRepository provideFollowListRepository(
      FollowListLocalDataStore localDataStore, Lazy<FollowListServerDataStore> serverDataStore) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so a caller never receives a null repository.
    return Preconditions.checkNotNull(ListenWithModule.provideFollowListRepository(localDataStore, serverDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
