/*
 * Supplies a SearchSuggestionServerDataStore built by the module's provider method from a
 * SearchAPI and a URLQuery, each fetched from its provider at request time.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_ProvideSearchSuggestionServerDataStoreFactory implements Factory<SearchSuggestionServerDataStore> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public AddStreamMusicFragmentModule_ProvideSearchSuggestionServerDataStoreFactory(Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchSuggestionServerDataStore get() {
    // Nothing is cached here: each get() asks both providers again and calls the module method
    // again. Whether results are shared therefore depends on the scopes of those bindings and of
    // whoever consumes this factory.
    return provideSearchSuggestionServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static AddStreamMusicFragmentModule_ProvideSearchSuggestionServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new AddStreamMusicFragmentModule_ProvideSearchSuggestionServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchSuggestionServerDataStore provideSearchSuggestionServerDataStore(
      SearchAPI searchAPI, URLQuery urlQuery) {
    // A null from the module method fails fast with a NullPointerException and this message,
    // rather than reaching the data store's users.
    return Preconditions.checkNotNull(AddStreamMusicFragmentModule.provideSearchSuggestionServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
