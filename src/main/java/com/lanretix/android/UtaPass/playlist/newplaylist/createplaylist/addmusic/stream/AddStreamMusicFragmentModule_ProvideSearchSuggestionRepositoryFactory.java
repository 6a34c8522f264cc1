/*
 * Supplies a SearchSuggestionRepository by passing the module's provider method a Lazy over the
 * SearchSuggestionServerDataStore provider, then rejecting a null result.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_ProvideSearchSuggestionRepositoryFactory implements Factory<SearchSuggestionRepository> {
  private final Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider;

  public AddStreamMusicFragmentModule_ProvideSearchSuggestionRepositoryFactory(Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    this.searchSuggestionServerDataStoreProvider = searchSuggestionServerDataStoreProvider;
  }

  @Override
  public SearchSuggestionRepository get() {
    // DoubleCheck.lazy defers building the data store until the repository first calls get() on
    // the Lazy, and reuses that instance on later calls. Every factory get() makes a new Lazy, so
    // separate repositories do not share one.
    return provideSearchSuggestionRepository(DoubleCheck.lazy(searchSuggestionServerDataStoreProvider));
  }

  public static AddStreamMusicFragmentModule_ProvideSearchSuggestionRepositoryFactory create(Provider<SearchSuggestionServerDataStore> searchSuggestionServerDataStoreProvider) {
    return new AddStreamMusicFragmentModule_ProvideSearchSuggestionRepositoryFactory(searchSuggestionServerDataStoreProvider);
  }

  public static SearchSuggestionRepository provideSearchSuggestionRepository(
      Lazy<SearchSuggestionServerDataStore> searchSuggestionServerDataStore) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(AddStreamMusicFragmentModule.provideSearchSuggestionRepository(searchSuggestionServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
