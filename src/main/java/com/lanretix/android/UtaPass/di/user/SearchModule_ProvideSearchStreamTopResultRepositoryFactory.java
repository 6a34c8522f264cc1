/*
 * Supplies a SearchStreamTopResultRepository by calling the held SearchModule's provider method
 * with a Lazy over the top result server data store. get() builds that Lazy from the stored
 * provider, and the static helper rejects a null result, so callers receive either a repository or
 * an exception.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamTopResultRepositoryFactory implements Factory<SearchStreamTopResultRepository> {
  private final SearchModule module;

  /**
   * Never called directly here. It is only wrapped by DoubleCheck.lazy in get().
   */
  private final Provider<SearchStreamTopResultServerDataStore> searchStreamTopResultServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamTopResultRepositoryFactory(SearchModule module,
      Provider<SearchStreamTopResultServerDataStore> searchStreamTopResultServerDataStoreProvider) {
    this.module = module;
    this.searchStreamTopResultServerDataStoreProvider = searchStreamTopResultServerDataStoreProvider;
  }

  @Override
  public SearchStreamTopResultRepository get() {
    // Because the Lazy memoizes and is built per call, one repository resolves the store once and
    // reuses it on later reads.
    return provideSearchStreamTopResultRepository(module, DoubleCheck.lazy(searchStreamTopResultServerDataStoreProvider));
  }

  public static SearchModule_ProvideSearchStreamTopResultRepositoryFactory create(
      SearchModule module,
      Provider<SearchStreamTopResultServerDataStore> searchStreamTopResultServerDataStoreProvider) {
    return new SearchModule_ProvideSearchStreamTopResultRepositoryFactory(module, searchStreamTopResultServerDataStoreProvider);
  }

  public static SearchStreamTopResultRepository provideSearchStreamTopResultRepository(
      SearchModule instance,
      Lazy<SearchStreamTopResultServerDataStore> searchStreamTopResultServerDataStore) {
    // Throws NullPointerException, with this message, if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchStreamTopResultRepository(searchStreamTopResultServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
