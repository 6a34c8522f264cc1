/*
 * Supplies a SearchSuggestionRepository to the injection graph through a
 * provideSearchSuggestionRepository method on the Companion instance. The server data store is not
 * built when get() runs. get() wraps its provider in a Lazy, so the repository decides when, or
 * whether, the store is created. The static helper is shared by get() and by direct callers, and
 * throws a NullPointerException with the shown message if the Companion method returns null.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {
  private final AddStreamMusicFragmentModule.Companion module;

  private final Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider;

  public AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    this.module = module;
    this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    // DoubleCheck.lazy creates the suggestion data store on the first get() of the Lazy and
    // returns that same instance on later calls through it.
    return provideSearchSuggestionRepository(module, DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
  }

  public static AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory create(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    return new AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionRepositoryFactory(module, searchSuggestionServerDataStoreProvider);
  }

  public static SearchSuggestionRepository provideSearchSuggestionRepository(
      AddStreamMusicFragmentModule.Companion instance,
      Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore) {
    // Adds only the null check to the Companion method's result.
    return Preconditions.checkNotNull(instance.provideSearchSuggestionRepository(searchSuggestionServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
