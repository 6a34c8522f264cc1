/*
 * Builds a LismoTrialListenRepository by calling an instance method on a held RepositoryModule
 * object, not a static one. The server data store it depends on is not resolved up front: get
 * wraps that store's provider in a Lazy, so the store is created only when the repository first
 * reads it. The Lazy then returns that same store on later reads.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.lismo.triallisten.LismoTrialListenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLismoTrialListenRepositoryFactory implements Factory<LismoTrialListenRepository> {
  /**
   * The module object whose instance method does the building. The factory keeps it for its whole
   * life and hands it to the static helper on each get.
   */
  private final RepositoryModule module;

  private final Provider<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStoreProvider;

  public RepositoryModule_ProvideLismoTrialListenRepositoryFactory(RepositoryModule module,
      Provider<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStoreProvider) {
    this.module = module;
    this.lismoTrialListenServerDataStoreProvider = lismoTrialListenServerDataStoreProvider;
  }

  @Override
  public LismoTrialListenRepository get() {
    // A Lazy is made on each call. The underlying provider is not touched until that Lazy's get
    // runs.
    return provideLismoTrialListenRepository(module, DoubleCheck.lazy(lismoTrialListenServerDataStoreProvider));
  }

  public static RepositoryModule_ProvideLismoTrialListenRepositoryFactory create(
      RepositoryModule module,
      Provider<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStoreProvider) {
    return new RepositoryModule_ProvideLismoTrialListenRepositoryFactory(module, lismoTrialListenServerDataStoreProvider);
  }

  public static LismoTrialListenRepository provideLismoTrialListenRepository(RepositoryModule instance,
      Lazy<ServerDataStore<LismoTrialListenInfo>> lismoTrialListenServerDataStore) {
    return Preconditions.checkNotNull(instance.provideLismoTrialListenRepository(lismoTrialListenServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
