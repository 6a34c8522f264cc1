/*
 * Supplies a SearchSuggestionServerDataStore built from a SearchAPI and a URLQuery by a method on
 * the Companion instance. get() resolves both providers on each call and forwards them to the
 * static helper. The helper calls the Companion method and throws a NullPointerException with the
 * shown message on a null result. No instance is cached here, so any reuse depends on how the
 * providers and the Companion method behave.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory implements Factory<SearchSuggestionServerDataStore> {
  private final AddStreamMusicFragmentModule.Companion module;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchSuggestionServerDataStore get() {
    // SearchAPI is fetched before URLQuery because Java evaluates arguments left to right, and
    // each call fetches both again.
    return provideSearchSuggestionServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory create(
      AddStreamMusicFragmentModule.Companion module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new AddStreamMusicFragmentModule_Companion_ProvideSearchSuggestionServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  public static SearchSuggestionServerDataStore provideSearchSuggestionServerDataStore(
      AddStreamMusicFragmentModule.Companion instance, SearchAPI searchAPI, URLQuery urlQuery) {
    // A null from the Companion method stops here with a NullPointerException instead of reaching
    // the suggestion repository.
    return Preconditions.checkNotNull(instance.provideSearchSuggestionServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
