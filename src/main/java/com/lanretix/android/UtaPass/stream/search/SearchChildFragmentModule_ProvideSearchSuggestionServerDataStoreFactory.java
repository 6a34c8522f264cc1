/*
 * Builds a SearchSuggestionServerDataStore by passing a SearchAPI and a URLQuery to
 * SearchChildFragmentModule.provideSearchSuggestionServerDataStore; both are fetched from their
 * providers at once whenever get() runs.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideSearchSuggestionServerDataStoreFactory implements Factory<SearchSuggestionServerDataStore> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchChildFragmentModule_ProvideSearchSuggestionServerDataStoreFactory(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static SearchChildFragmentModule_ProvideSearchSuggestionServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SearchChildFragmentModule_ProvideSearchSuggestionServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  /**
   * Callers with ready instances can use this directly; a null result from the module throws
   * NullPointerException instead of reaching the caller.
   */
  public static SearchSuggestionServerDataStore provideSearchSuggestionServerDataStore(
      SearchAPI searchAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideSearchSuggestionServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchSuggestionServerDataStore get() {
    // Fetch order is SearchAPI then URLQuery; if either provider throws, no data store is built.
    return provideSearchSuggestionServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }
}
