/*
 * Supplies FolderAllRepository to Dagger. On each get it wraps the server store provider in
 * DoubleCheck.lazy and passes it to the static SearchModule provider. It then throws if the module
 * returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllRepository;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFolderAllRepositoryFactory implements Factory<FolderAllRepository> {
  /**
   * This provider is only stored at construction; nothing is resolved until the repository asks
   * its Lazy for the store.
   */
  private final Provider<FolderAllServerDataStore> folderAllServerDataStoreProvider;

  public SearchModule_ProvideFolderAllRepositoryFactory(
      Provider<FolderAllServerDataStore> folderAllServerDataStoreProvider) {
    this.folderAllServerDataStoreProvider = folderAllServerDataStoreProvider;
  }

  public static SearchModule_ProvideFolderAllRepositoryFactory create(
      Provider<FolderAllServerDataStore> folderAllServerDataStoreProvider) {
    return new SearchModule_ProvideFolderAllRepositoryFactory(folderAllServerDataStoreProvider);
  }

  /**
   * This static entry point needs no factory instance. Preconditions.checkNotNull throws a
   * NullPointerException carrying the message if the module returns null.
   */
  public static FolderAllRepository provideFolderAllRepository(
      Lazy<FolderAllServerDataStore> folderAllServerDataStore) {
    return Preconditions.checkNotNull(SearchModule.provideFolderAllRepository(folderAllServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FolderAllRepository get() {
    // Each call makes a new DoubleCheck lazy, so each repository builds its server store at most
    // once, on its first get, and never if it never asks.
    return provideFolderAllRepository(DoubleCheck.lazy(folderAllServerDataStoreProvider));
  }
}
