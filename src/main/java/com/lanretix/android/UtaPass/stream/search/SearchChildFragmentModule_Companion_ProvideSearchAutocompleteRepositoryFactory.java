/*
 * Supplies SearchAutocompleteRepository instances to Dagger through the
 * provideSearchAutocompleteRepository method of a SearchChildFragmentModule.Companion object. The
 * server data store is handed over wrapped in a Lazy rather than resolved, so building a
 * repository does not by itself build a store. Each get() wraps the stored provider in a new Lazy
 * and passes it, with the Companion, to the static helper, which calls the Companion and turns a
 * null result into a NullPointerException.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory implements Factory<SearchAutocompleteRepository> {
  private final SearchChildFragmentModule.Companion module;

  private final Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider;

  public SearchChildFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory(
      SearchChildFragmentModule.Companion module,
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    this.module = module;
    this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
  }

  @Override
  public SearchAutocompleteRepository get() {
    // DoubleCheck.lazy calls the provider's get() at most once, on the first Lazy.get(), and
    // returns that same store afterwards. A fresh Lazy is made on every call, so two repositories
    // never share a store through this wrapper.
    return provideSearchAutocompleteRepository(module, DoubleCheck.lazy(searchAutocompleteServerDataStoreProvider));
  }

  public static SearchChildFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory create(
      SearchChildFragmentModule.Companion module,
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    return new SearchChildFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory(module, searchAutocompleteServerDataStoreProvider);
  }

  public static SearchAutocompleteRepository provideSearchAutocompleteRepository(
      SearchChildFragmentModule.Companion instance,
      Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    return Preconditions.checkNotNull(instance.provideSearchAutocompleteRepository(searchAutocompleteServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
