/*
 * Supplies SearchSuggestionServerDataStore instances to Dagger by delegating to the
 * provideSearchSuggestionServerDataStore method of a SearchChildFragmentModule.Companion object,
 * which takes a SearchAPI and a URLQuery. The Companion and both providers are stored once at
 * construction. get() resolves both providers and passes the values, with the Companion, to the
 * static helper. Nothing is cached, so each get() resolves the providers anew and asks the
 * Companion for a new store.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory implements Factory<SearchSuggestionServerDataStore> {
  private final SearchChildFragmentModule.Companion module;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchChildFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory(
      SearchChildFragmentModule.Companion module, Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchSuggestionServerDataStore get() {
    // Arguments are evaluated left to right, so the SearchAPI is obtained before the URLQuery; if
    // searchAPIProvider throws, urlQueryProvider is not called.
    return provideSearchSuggestionServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchChildFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory create(
      SearchChildFragmentModule.Companion module, Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SearchChildFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  public static SearchSuggestionServerDataStore provideSearchSuggestionServerDataStore(
      SearchChildFragmentModule.Companion instance, SearchAPI searchAPI, URLQuery urlQuery) {
    // If the Companion returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchSuggestionServerDataStore(searchAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
