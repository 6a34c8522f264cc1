/*
 * Supplies a SearchStreamRepository by passing a lazily resolved SearchStreamServerDataStore to
 * the static SearchModule provider method, so only the data store provider is held.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamRepositoryFactory implements Factory<SearchStreamRepository> {
  private final Provider<SearchStreamServerDataStore> searchStreamServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamRepositoryFactory(
      Provider<SearchStreamServerDataStore> searchStreamServerDataStoreProvider) {
    this.searchStreamServerDataStoreProvider = searchStreamServerDataStoreProvider;
  }

  @Override
  public SearchStreamRepository get() {
    // A new memoizing Lazy on each call defers building the store until the repository first reads
    // it, then reuses that store.
    return provideSearchStreamRepository(DoubleCheck.lazy(searchStreamServerDataStoreProvider));
  }

  public static SearchModule_ProvideSearchStreamRepositoryFactory create(
      Provider<SearchStreamServerDataStore> searchStreamServerDataStoreProvider) {
    // Only stores the provider. Nothing is resolved until get().
    return new SearchModule_ProvideSearchStreamRepositoryFactory(searchStreamServerDataStoreProvider);
  }

  public static SearchStreamRepository provideSearchStreamRepository(
      Lazy<SearchStreamServerDataStore> searchStreamServerDataStore) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideSearchStreamRepository(searchStreamServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
