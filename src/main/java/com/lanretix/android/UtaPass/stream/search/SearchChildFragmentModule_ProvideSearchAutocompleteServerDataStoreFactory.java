/*
 * Supplies SearchAutocompleteServerDataStore instances to Dagger by calling the static
 * SearchChildFragmentModule.provideSearchAutocompleteServerDataStore with a SearchAPI and a
 * URLQuery. It holds only the two providers and no module object. Each get() resolves both
 * providers anew and hands the values to the static helper, which forwards them and throws
 * NullPointerException if the module returns null.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory implements Factory<SearchAutocompleteServerDataStore> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchChildFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchAutocompleteServerDataStore get() {
    // Arguments are evaluated left to right, so the SearchAPI is obtained before the URLQuery; if
    // searchAPIProvider throws, urlQueryProvider is not called.
    return provideSearchAutocompleteServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchChildFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SearchChildFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchAutocompleteServerDataStore provideSearchAutocompleteServerDataStore(
      SearchAPI searchAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideSearchAutocompleteServerDataStore(searchAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
