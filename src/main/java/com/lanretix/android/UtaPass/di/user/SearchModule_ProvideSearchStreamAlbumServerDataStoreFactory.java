/*
 * Supplies SearchStreamAlbumServerDataStore by calling the instance method on the SearchModule
 * held by this factory. Each get resolves SearchAPI and then URLQuery and passes them along. A
 * null result throws, and nothing is cached, so each call builds a new store with its own client
 * and mapper chain.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamAlbumServerDataStoreFactory implements Factory<SearchStreamAlbumServerDataStore> {
  /**
   * The module is kept because the album store provider is an instance method. A null module makes
   * get throw a NullPointerException.
   */
  private final SearchModule module;

  /**
   * This provider and urlQueryProvider are resolved again on each get, in declaration order.
   */
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamAlbumServerDataStoreFactory(SearchModule module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static SearchModule_ProvideSearchStreamAlbumServerDataStoreFactory create(
      SearchModule module, Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchStreamAlbumServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  /**
   * The static form takes the module explicitly. checkNotNull converts a null store into a
   * NullPointerException with the message.
   */
  public static SearchStreamAlbumServerDataStore provideSearchStreamAlbumServerDataStore(
      SearchModule instance, SearchAPI searchAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(instance.provideSearchStreamAlbumServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchStreamAlbumServerDataStore get() {
    // Each call resolves both providers and builds a separate data store, because neither the
    // module method nor this factory caches one.
    return provideSearchStreamAlbumServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }
}
