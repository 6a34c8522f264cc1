/*
 * Supplies a SearchStreamArtistServerDataStore by taking a SearchAPI and a URLQuery from their
 * providers and passing both to the static SearchModule provider method. No module instance is
 * held because that method is static.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamArtistServerDataStoreFactory implements Factory<SearchStreamArtistServerDataStore> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamArtistServerDataStoreFactory(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStreamArtistServerDataStore get() {
    // Both providers are queried eagerly on each call, in this order, before the module method
    // runs. Whether they return new or shared objects depends on their own bindings.
    return provideSearchStreamArtistServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchModule_ProvideSearchStreamArtistServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchStreamArtistServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchStreamArtistServerDataStore provideSearchStreamArtistServerDataStore(
      SearchAPI searchAPI, URLQuery urlQuery) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(SearchModule.provideSearchStreamArtistServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
