/*
 * Supplies a CurationApiClient made by a CurationPlaylistModule instance from a CurationAPI and a
 * URLQuery. provideCurationApiClient is an instance method, so the factory holds the module object
 * alongside the two providers. get() passes that module and the newly resolved dependencies to the
 * static helper.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CurationAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.curation.CurationApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurationPlaylistModule_ProvideCurationApiClientFactory implements Factory<CurationApiClient> {
  /**
   * The module given at construction is reused for every get(). It must be non-null, because the
   * static helper calls a method on it.
   */
  private final CurationPlaylistModule module;

  private final Provider<CurationAPI> curationAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public CurationPlaylistModule_ProvideCurationApiClientFactory(
      CurationPlaylistModule module, Provider<CurationAPI> curationAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.curationAPIProvider = curationAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public CurationApiClient get() {
    return provideCurationApiClient(module, curationAPIProvider.get(), urlQueryProvider.get());
  }

  public static CurationPlaylistModule_ProvideCurationApiClientFactory create(
      CurationPlaylistModule module, Provider<CurationAPI> curationAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new CurationPlaylistModule_ProvideCurationApiClientFactory(module, curationAPIProvider, urlQueryProvider);
  }

  public static CurationApiClient provideCurationApiClient(CurationPlaylistModule instance,
      CurationAPI curationAPI, URLQuery urlQuery) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCurationApiClient(curationAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
