/*
 * Supplies SearchStreamServerDataStore through the module's provideSearchMusicServerDataStore.
 * Each get resolves SearchAPI and then URLQuery and passes them to that static method. A null
 * result throws, and nothing is cached, so each call yields a new store and client.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchMusicServerDataStoreFactory implements Factory<SearchStreamServerDataStore> {
  /**
   * This provider and urlQueryProvider are queried again on every get call.
   */
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchMusicServerDataStoreFactory(Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static SearchModule_ProvideSearchMusicServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchMusicServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  /**
   * The static form keeps the module method's name. checkNotNull turns a null result into a
   * NullPointerException with the message.
   */
  public static SearchStreamServerDataStore provideSearchMusicServerDataStore(SearchAPI searchAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(SearchModule.provideSearchMusicServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchStreamServerDataStore get() {
    // Each call creates a new APICaller, SearchAPIClient and mapper chain, because the module
    // method is unscoped.
    return provideSearchMusicServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }
}
