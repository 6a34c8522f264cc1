/*
 * Supplies a SearchAutocompleteRepository to the injection graph by calling
 * provideSearchAutocompleteRepository on the Companion instance given at construction. get() wraps
 * the server data store provider in a Lazy and routes it through the static helper. The helper can
 * also be called directly, without a factory instance. It turns a null result into a
 * NullPointerException that carries the shown message, so a null never reaches the classes that
 * depend on the repository.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteRepository;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory implements Factory<SearchAutocompleteRepository> {
  private final AddStreamMusicFragmentModule.Companion module;

  private final Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider;

  public AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    this.module = module;
    this.searchAutocompleteServerDataStoreProvider = searchAutocompleteServerDataStoreProvider;
  }

  @Override
  public SearchAutocompleteRepository get() {
    // DoubleCheck.lazy defers creating the server data store until the repository first calls
    // get() on the Lazy, and later calls on that Lazy return the same instance.
    return provideSearchAutocompleteRepository(module, DoubleCheck.lazy(searchAutocompleteServerDataStoreProvider));
  }

  public static AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory create(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStoreProvider) {
    return new AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteRepositoryFactory(module, searchAutocompleteServerDataStoreProvider);
  }

  public static SearchAutocompleteRepository provideSearchAutocompleteRepository(
      AddStreamMusicFragmentModule.Companion instance,
      Lazy<SearchAutocompleteServerDataStore> searchAutocompleteServerDataStore) {
    // Pass-through that any caller can use: it adds only the null check to the Companion method's
    // result.
    return Preconditions.checkNotNull(instance.provideSearchAutocompleteRepository(searchAutocompleteServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
