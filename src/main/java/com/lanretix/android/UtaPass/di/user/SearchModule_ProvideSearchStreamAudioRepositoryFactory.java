/*
 * Supplies a SearchStreamAudioRepository by calling provideSearchStreamAudioRepository on a held
 * SearchModule instance with a lazily resolved audio server data store. get() wraps the provider
 * in a memoizing Lazy, and the static helper rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamAudioRepositoryFactory implements Factory<SearchStreamAudioRepository> {
  /**
   * This is the module instance whose provider method is called. Unlike the artist factories, this
   * binding needs an object rather than a static method.
   */
  private final SearchModule module;

  private final Provider<SearchStreamAudioServerDataStore> searchStreamAudioServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamAudioRepositoryFactory(SearchModule module,
      Provider<SearchStreamAudioServerDataStore> searchStreamAudioServerDataStoreProvider) {
    this.module = module;
    this.searchStreamAudioServerDataStoreProvider = searchStreamAudioServerDataStoreProvider;
  }

  @Override
  public SearchStreamAudioRepository get() {
    // Each call makes a new Lazy, so the data store is not built until the repository first asks
    // for it.
    return provideSearchStreamAudioRepository(module, DoubleCheck.lazy(searchStreamAudioServerDataStoreProvider));
  }

  public static SearchModule_ProvideSearchStreamAudioRepositoryFactory create(
      SearchModule module,
      Provider<SearchStreamAudioServerDataStore> searchStreamAudioServerDataStoreProvider) {
    return new SearchModule_ProvideSearchStreamAudioRepositoryFactory(module, searchStreamAudioServerDataStoreProvider);
  }

  public static SearchStreamAudioRepository provideSearchStreamAudioRepository(
      SearchModule instance, Lazy<SearchStreamAudioServerDataStore> searchStreamAudioServerDataStore) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchStreamAudioRepository(searchStreamAudioServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
