/*
 * Supplies SearchStreamAlbumRepository. The module method is an instance method, so this factory
 * keeps the SearchModule it was created with and calls the method on that object. Each get wraps
 * the album server store provider in DoubleCheck.lazy. The store is therefore only built when the
 * repository first calls get on the Lazy, and then only once for that Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchStreamAlbumRepositoryFactory implements Factory<SearchStreamAlbumRepository> {
  /**
   * This module is required because the provider is not static. If it is null, get fails with a
   * NullPointerException when calling the instance method.
   */
  private final SearchModule module;

  /**
   * This provider is never called directly here; it is only wrapped by the Lazy handed to the
   * repository.
   */
  private final Provider<SearchStreamAlbumServerDataStore> searchStreamAlbumServerDataStoreProvider;

  public SearchModule_ProvideSearchStreamAlbumRepositoryFactory(SearchModule module,
      Provider<SearchStreamAlbumServerDataStore> searchStreamAlbumServerDataStoreProvider) {
    this.module = module;
    this.searchStreamAlbumServerDataStoreProvider = searchStreamAlbumServerDataStoreProvider;
  }

  public static SearchModule_ProvideSearchStreamAlbumRepositoryFactory create(SearchModule module,
      Provider<SearchStreamAlbumServerDataStore> searchStreamAlbumServerDataStoreProvider) {
    return new SearchModule_ProvideSearchStreamAlbumRepositoryFactory(module, searchStreamAlbumServerDataStoreProvider);
  }

  /**
   * The module instance is passed in explicitly here. A null repository from it is rejected by
   * checkNotNull with the message.
   */
  public static SearchStreamAlbumRepository provideSearchStreamAlbumRepository(SearchModule instance,
      Lazy<SearchStreamAlbumServerDataStore> searchStreamAlbumServerDataStore) {
    return Preconditions.checkNotNull(instance.provideSearchStreamAlbumRepository(searchStreamAlbumServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchStreamAlbumRepository get() {
    // A new Lazy is made per call, so repositories built by separate calls never share a server
    // store through it.
    return provideSearchStreamAlbumRepository(module, DoubleCheck.lazy(searchStreamAlbumServerDataStoreProvider));
  }
}
