/*
 * Supplies MyUtaIdRepository by wrapping the server data store provider in a Lazy and passing it
 * to MyUtaModule.provideMyUtaIdRepository.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaIdRepositoryFactory
    implements Factory<MyUtaIdRepository> {
  /**
   * Never called directly here; only the Lazy built from it in get() calls it.
   */
  private final Provider<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStoreProvider;

  public MyUtaModule_ProvideMyUtaIdRepositoryFactory(
      Provider<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStoreProvider) {
    this.myUtaIdServerDataStoreProvider = myUtaIdServerDataStoreProvider;
  }

  /**
   * DoubleCheck.lazy makes a new Lazy on every call. That Lazy calls the provider at most once, on
   * its first get(), and returns the same store after that, so the store is not built until the
   * repository first needs it.
   */
  @Override
  public MyUtaIdRepository get() {
    return
        provideMyUtaIdRepository(
            DoubleCheck.lazy(myUtaIdServerDataStoreProvider));
  }

  public static MyUtaModule_ProvideMyUtaIdRepositoryFactory create(
      Provider<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStoreProvider) {
    return new MyUtaModule_ProvideMyUtaIdRepositoryFactory(myUtaIdServerDataStoreProvider);
  }

  /**
   * A null result from the module throws NullPointerException.
   */
  public static MyUtaIdRepository provideMyUtaIdRepository(
      Lazy<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStore) {
    return Preconditions.checkNotNull(
        MyUtaModule.provideMyUtaIdRepository(myUtaIdServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
