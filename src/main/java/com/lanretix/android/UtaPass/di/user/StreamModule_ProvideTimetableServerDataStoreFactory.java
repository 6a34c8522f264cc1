/*
 * Supplies the dependency graph with a ServerDataStore of RadioInfo by delegating to the
 * StreamModule method provideTimetableServerDataStore. Each get() pulls a RadioAPI and a URLQuery
 * from their providers and passes them, with the held module instance, to the static helper, which
 * rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideTimetableServerDataStoreFactory implements Factory<ServerDataStore<RadioInfo>> {
  private final StreamModule module;

  private final Provider<RadioAPI> radioAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamModule_ProvideTimetableServerDataStoreFactory(StreamModule module,
      Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.radioAPIProvider = radioAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static ServerDataStore<RadioInfo> provideTimetableServerDataStore(StreamModule instance,
      RadioAPI radioAPI, URLQuery urlQuery) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideTimetableServerDataStore(radioAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerDataStore<RadioInfo> get() {
    // Providers are resolved on every call rather than once in the constructor, so any sharing of
    // instances is left to how those providers are scoped.
    return provideTimetableServerDataStore(module, radioAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamModule_ProvideTimetableServerDataStoreFactory create(StreamModule module,
      Provider<RadioAPI> radioAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new StreamModule_ProvideTimetableServerDataStoreFactory(module, radioAPIProvider, urlQueryProvider);
  }
}
