/*
 * Supplies SearchAutocompleteRepository instances to Dagger by calling the static
 * SearchChildFragmentModule.provideSearchAutocompleteRepository. It holds only the provider of the
 * server data store and no module object. Each get() wraps that provider in a new Lazy and passes
 * it to the static helper, which forwards it to the module and throws NullPointerException, with
 * the message below, if the module returns null.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideSearchAutocompleteRepositoryFactory implements Factory<SearchAutocompleteRepository> {
  private final Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider;

  public SearchChildFragmentModule_ProvideSearchAutocompleteRepositoryFactory(
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
  }

  @Override
  public SearchAutocompleteRepository get() {
    // The Lazy from DoubleCheck.lazy calls the provider at most once, on its first get(), so a
    // store is built only if that Lazy is read. Each factory call gets its own Lazy.
    return provideSearchAutocompleteRepository(DoubleCheck.lazy(searchAutocompleteServerDataStoreProvider));
  }

  public static SearchChildFragmentModule_ProvideSearchAutocompleteRepositoryFactory create(
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    return new SearchChildFragmentModule_ProvideSearchAutocompleteRepositoryFactory(searchAutocompleteServerDataStoreProvider);
  }

  public static SearchAutocompleteRepository provideSearchAutocompleteRepository(
      Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideSearchAutocompleteRepository(searchAutocompleteServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
