/*
 * Supplies SearchSuggestionRepository instances to Dagger through the
 * provideSearchSuggestionRepository method of a SearchChildFragmentModule.Companion object. The
 * suggestion server data store is passed in wrapped in a Lazy instead of being resolved up front,
 * so creating a repository does not by itself create a store. Each get() wraps the stored provider
 * in a new Lazy and hands it, with the Companion, to the static helper, which calls the Companion
 * and throws NullPointerException on a null result.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {
  private final SearchChildFragmentModule.Companion module;

  private final Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider;

  public SearchChildFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory(
      SearchChildFragmentModule.Companion module,
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    this.module = module;
    this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    // DoubleCheck.lazy resolves the provider at most once, on the first Lazy.get(), and reuses
    // that store afterwards. Because each call makes its own Lazy, separate repositories do not
    // share a cached store through it.
    return provideSearchSuggestionRepository(module, DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
  }

  public static SearchChildFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory create(
      SearchChildFragmentModule.Companion module,
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    return new SearchChildFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory(module, searchSuggestionServerDataStoreProvider);
  }

  public static SearchSuggestionRepository provideSearchSuggestionRepository(
      SearchChildFragmentModule.Companion instance,
      Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore) {
    return Preconditions.checkNotNull(instance.provideSearchSuggestionRepository(searchSuggestionServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
