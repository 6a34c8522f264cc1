/*
 * Supplies a SearchAutocompleteServerDataStore by passing a SearchAPI and a URLQuery to a method
 * on the Companion instance. get() pulls both dependencies from their providers right away, unlike
 * the repository factories, which defer their data store through a Lazy. The static helper then
 * makes the call and rejects a null result with a NullPointerException that carries the shown
 * message. The factory itself keeps no result between calls.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteServerDataStoreFactory implements Factory<SearchAutocompleteServerDataStore> {
  private final AddStreamMusicFragmentModule.Companion module;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteServerDataStoreFactory(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchAutocompleteServerDataStore get() {
    // Both providers are asked on each call, SearchAPI before URLQuery in Java's left-to-right
    // argument order, and whatever they return is passed straight through.
    return provideSearchAutocompleteServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteServerDataStoreFactory create(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new AddStreamMusicFragmentModule_Companion_ProvideSearchAutocompleteServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  public static SearchAutocompleteServerDataStore provideSearchAutocompleteServerDataStore(
      AddStreamMusicFragmentModule.Companion instance, SearchAPI searchAPI, URLQuery urlQuery) {
    // Fails fast with a NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNull(instance.provideSearchAutocompleteServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
