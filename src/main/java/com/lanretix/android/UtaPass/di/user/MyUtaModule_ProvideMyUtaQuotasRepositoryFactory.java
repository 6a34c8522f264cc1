/*
 * Supplies MyUtaQuotasRepository by handing MyUtaModule.provideMyUtaQuotasRepository a Lazy built
 * over the quotas server data store provider.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaQuotasRepositoryFactory
    implements Factory<MyUtaQuotasRepository> {
  /**
   * Only ever reached through the Lazy made in get(); this class never calls it directly.
   */
  private final Provider<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStoreProvider;

  public MyUtaModule_ProvideMyUtaQuotasRepositoryFactory(
      Provider<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStoreProvider) {
    this.myUtaQuotasServerDataStoreProvider = myUtaQuotasServerDataStoreProvider;
  }

  /**
   * Each call makes a new DoubleCheck Lazy and a new repository. The server data store is built on
   * that Lazy's first get() and reused after that.
   */
  @Override
  public MyUtaQuotasRepository get() {
    return
        provideMyUtaQuotasRepository(
            DoubleCheck.lazy(myUtaQuotasServerDataStoreProvider));
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static MyUtaModule_ProvideMyUtaQuotasRepositoryFactory create(
      Provider<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStoreProvider) {
    return new MyUtaModule_ProvideMyUtaQuotasRepositoryFactory(
        myUtaQuotasServerDataStoreProvider);
  }

  /**
   * A null repository from the module throws NullPointerException with the message below.
   */
  public static MyUtaQuotasRepository provideMyUtaQuotasRepository(
      Lazy<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStore) {
    return Preconditions.checkNotNull(
        MyUtaModule.provideMyUtaQuotasRepository(myUtaQuotasServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
