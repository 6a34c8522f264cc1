/*
 * Supplies a SearchAutocompleteServerDataStore through the static
 * provideSearchAutocompleteServerDataStore method on AddStreamMusicFragmentModule, so no module
 * instance is needed. get() takes a SearchAPI and then a URLQuery from their providers on each
 * call and hands them to the static helper. The helper throws a NullPointerException with the
 * shown message if the module method returns null.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory implements Factory<SearchAutocompleteServerDataStore> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public AddStreamMusicFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchAutocompleteServerDataStore get() {
    // Both dependencies are resolved eagerly, in argument order, each time get() runs.
    return provideSearchAutocompleteServerDataStore(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static AddStreamMusicFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory create(
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new AddStreamMusicFragmentModule_ProvideSearchAutocompleteServerDataStoreFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchAutocompleteServerDataStore provideSearchAutocompleteServerDataStore(
      SearchAPI searchAPI, URLQuery urlQuery) {
    // The only check added to the module's result is the null check.
    return Preconditions.checkNotNull(AddStreamMusicFragmentModule.provideSearchAutocompleteServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
