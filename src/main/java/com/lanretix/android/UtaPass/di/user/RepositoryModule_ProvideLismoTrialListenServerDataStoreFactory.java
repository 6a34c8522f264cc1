/*
 * Builds a ServerDataStore of LismoTrialListenInfo, the type the trial-listen repository factory
 * takes a provider for. It resolves a SocketsAPI and a URLQuery and passes them, together with a
 * held RepositoryModule instance, to that module's provide method. The static helper calls the
 * module as an instance method and refuses a null result, so a bad module fails at injection time
 * rather than later.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SocketsAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.LismoTrialListenInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLismoTrialListenServerDataStoreFactory implements Factory<ServerDataStore<LismoTrialListenInfo>> {
  /**
   * Receiver for the provide call. It has to be the configured module object because the method
   * called on it is not static.
   */
  private final RepositoryModule module;

  private final Provider<SocketsAPI> socketsAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RepositoryModule_ProvideLismoTrialListenServerDataStoreFactory(
      RepositoryModule module, Provider<SocketsAPI> socketsAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.socketsAPIProvider = socketsAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<LismoTrialListenInfo> get() {
    // The module instance is passed straight through, while the two providers are resolved fresh
    // on each call.
    return provideLismoTrialListenServerDataStore(module, socketsAPIProvider.get(), urlQueryProvider.get());
  }

  public static RepositoryModule_ProvideLismoTrialListenServerDataStoreFactory create(
      RepositoryModule module, Provider<SocketsAPI> socketsAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new RepositoryModule_ProvideLismoTrialListenServerDataStoreFactory(module, socketsAPIProvider, urlQueryProvider);
  }

  public static ServerDataStore<LismoTrialListenInfo> provideLismoTrialListenServerDataStore(
      RepositoryModule instance, SocketsAPI socketsAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(instance.provideLismoTrialListenServerDataStore(socketsAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
