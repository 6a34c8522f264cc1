/*
 * Supplies a SearchAutocompleteRepository through the static provideSearchAutocompleteRepository
 * method on AddStreamMusicFragmentModule, so this factory holds no module instance, only the data
 * store provider. get() wraps that provider in a Lazy before passing it on, which delays building
 * the data store until the repository first needs it. The static helper throws a
 * NullPointerException with the shown message when the module method returns null.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_ProvideSearchAutocompleteRepositoryFactory implements Factory<SearchAutocompleteRepository> {
  private final Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider;

  public AddStreamMusicFragmentModule_ProvideSearchAutocompleteRepositoryFactory(
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
  }

  @Override
  public SearchAutocompleteRepository get() {
    // DoubleCheck.lazy memoizes: the first get() on the Lazy creates the data store, and later
    // gets through it reuse that instance.
    return provideSearchAutocompleteRepository(DoubleCheck.lazy(searchAutocompleteServerDataStoreProvider));
  }

  public static AddStreamMusicFragmentModule_ProvideSearchAutocompleteRepositoryFactory create(
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    return new AddStreamMusicFragmentModule_ProvideSearchAutocompleteRepositoryFactory(searchAutocompleteServerDataStoreProvider);
  }

  public static SearchAutocompleteRepository provideSearchAutocompleteRepository(
      Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    // Calls the module's static method directly, with no Companion or module object involved.
    return Preconditions.checkNotNull(AddStreamMusicFragmentModule.provideSearchAutocompleteRepository(searchAutocompleteServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
