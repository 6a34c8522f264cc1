/*
 * Supplies a SearchStreamTopResultServerDataStore by fetching a SearchAPI and a URLQuery from
 * their providers and passing both to the held SearchModule's provider method. The dependencies
 * match those of the artist and audio store factories. Each get() calls the module again, and
 * nothing is cached here.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamTopResultServerDataStoreFactory implements Factory<SearchStreamTopResultServerDataStore> {
  /**
   * Needed because the provider method is an instance method. A null module makes every get()
   * throw NullPointerException.
   */
  private final SearchModule module;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamTopResultServerDataStoreFactory(SearchModule module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStreamTopResultServerDataStore get() {
    // SearchAPI is fetched before URLQuery, and an exception from either provider prevents the
    // module call.
    return provideSearchStreamTopResultServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchModule_ProvideSearchStreamTopResultServerDataStoreFactory create(
      SearchModule module, Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchStreamTopResultServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  public static SearchStreamTopResultServerDataStore provideSearchStreamTopResultServerDataStore(
      SearchModule instance, SearchAPI searchAPI, URLQuery urlQuery) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamTopResultServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
