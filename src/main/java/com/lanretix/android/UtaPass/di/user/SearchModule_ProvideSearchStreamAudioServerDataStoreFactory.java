/*
 * Supplies a SearchStreamAudioServerDataStore by passing a SearchAPI and a URLQuery, each fetched
 * from its provider, to the provider method of a held SearchModule instance. The public static
 * helper makes the same call and null check without a factory object.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SearchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamAudioServerDataStoreFactory implements Factory<SearchStreamAudioServerDataStore> {
  private final SearchModule module;

  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideSearchStreamAudioServerDataStoreFactory(SearchModule module,
      Provider<SearchAPI> searchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchStreamAudioServerDataStore get() {
    // Dependencies are resolved eagerly on every call, SearchAPI first, so a failing provider
    // stops creation before the module is reached.
    return provideSearchStreamAudioServerDataStore(module, searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchModule_ProvideSearchStreamAudioServerDataStoreFactory create(
      SearchModule module, Provider<SearchAPI> searchAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideSearchStreamAudioServerDataStoreFactory(module, searchAPIProvider, urlQueryProvider);
  }

  public static SearchStreamAudioServerDataStore provideSearchStreamAudioServerDataStore(
      SearchModule instance, SearchAPI searchAPI, URLQuery urlQuery) {
    // instance must be non-null or this call throws NullPointerException. A null return also
    // throws, with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamAudioServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
