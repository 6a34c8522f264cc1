/*
 * Supplies a SearchStreamArtistRepository by passing a lazily resolved artist server data store to
 * the static SearchModule provider method. get() wraps the held provider in a memoizing Lazy, then
 * provideSearchStreamArtistRepository calls the module and rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamArtistRepositoryFactory implements Factory<SearchStreamArtistRepository> {
  private final Provider<SearchStreamArtistServerDataStore> searchStreamArtistServerDataStoreLazyProvider;

  public SearchModule_ProvideSearchStreamArtistRepositoryFactory(
      Provider<SearchStreamArtistServerDataStore> searchStreamArtistServerDataStoreLazyProvider) {
    this.searchStreamArtistServerDataStoreLazyProvider = searchStreamArtistServerDataStoreLazyProvider;
  }

  @Override
  public SearchStreamArtistRepository get() {
    // A new Lazy is made on each call. The store is first fetched when the repository calls get on
    // it, and that one instance is reused after that.
    return provideSearchStreamArtistRepository(DoubleCheck.lazy(searchStreamArtistServerDataStoreLazyProvider));
  }

  public static SearchModule_ProvideSearchStreamArtistRepositoryFactory create(
      Provider<SearchStreamArtistServerDataStore> searchStreamArtistServerDataStoreLazyProvider) {
    return new SearchModule_ProvideSearchStreamArtistRepositoryFactory(searchStreamArtistServerDataStoreLazyProvider);
  }

  public static SearchStreamArtistRepository provideSearchStreamArtistRepository(
      Lazy<SearchStreamArtistServerDataStore> searchStreamArtistServerDataStoreLazy) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(SearchModule.provideSearchStreamArtistRepository(searchStreamArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
