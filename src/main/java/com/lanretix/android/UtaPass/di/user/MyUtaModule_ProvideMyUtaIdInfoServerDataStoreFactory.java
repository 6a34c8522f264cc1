/*
 * Supplies ServerDataStore<MyUtaIdInfo> by resolving MyUtaAPI and URLQuery from their providers
 * and passing them to MyUtaModule.provideMyUtaIdInfoServerDataStore.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaIdInfoServerDataStoreFactory
    implements Factory<ServerDataStore<MyUtaIdInfo>> {
  /**
   * Resolved on each get(), so every store is built from whatever instances the graph returns at
   * that moment.
   */
  private final Provider<MyUtaAPI> myUtaAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public MyUtaModule_ProvideMyUtaIdInfoServerDataStoreFactory(
      Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.myUtaAPIProvider = myUtaAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Builds a new store, with its own client and mapper, on every call; nothing is cached here.
   */
  @Override
  public ServerDataStore<MyUtaIdInfo> get() {
    return
        provideMyUtaIdInfoServerDataStore(
            myUtaAPIProvider.get(), urlQueryProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does.
   */
  public static MyUtaModule_ProvideMyUtaIdInfoServerDataStoreFactory create(
      Provider<MyUtaAPI> myUtaAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new MyUtaModule_ProvideMyUtaIdInfoServerDataStoreFactory(
        myUtaAPIProvider, urlQueryProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException carrying the message below.
   */
  public static ServerDataStore<MyUtaIdInfo> provideMyUtaIdInfoServerDataStore(
      MyUtaAPI myUtaAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(
        MyUtaModule.provideMyUtaIdInfoServerDataStore(myUtaAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
