/*
 * Supplies SearchSuggestionRepository instances by calling
 * SearchChildFragmentModule.provideSearchSuggestionRepository. The server data store is not
 * fetched in get(); it is wrapped in a memoizing Lazy, so the provider is called only when the
 * Lazy is first asked for a value, and not again for that Lazy.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideSearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {
  private final Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider;

  public SearchChildFragmentModule_ProvideSearchSuggestionRepositoryFactory(
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
  }

  public static SearchChildFragmentModule_ProvideSearchSuggestionRepositoryFactory create(
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    return new SearchChildFragmentModule_ProvideSearchSuggestionRepositoryFactory(searchSuggestionServerDataStoreProvider);
  }

  /**
   * Rejects a null from the module method with a NullPointerException carrying the message below,
   * so callers never receive null.
   */
  public static SearchSuggestionRepository provideSearchSuggestionRepository(
      Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideSearchSuggestionRepository(searchSuggestionServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchSuggestionRepository get() {
    // Each call builds its own Lazy, so repositories from separate calls do not share one Lazy;
    // they share a data store only if the provider itself is scoped.
    return provideSearchSuggestionRepository(DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
  }
}
