/*
 * Supplies FolderAllServerDataStore. Each get resolves the FolderAPI provider and then the
 * URLQuery provider, and forwards both to the static SearchModule method. Nothing is cached, so
 * every call yields a new store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.folder.all.FolderAllServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideFolderAllServerDataStoreFactory implements Factory<FolderAllServerDataStore> {
  /**
   * This provider and the URLQuery one are resolved again on every get call, not once at
   * construction.
   */
  private final Provider<FolderAPI> folderAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SearchModule_ProvideFolderAllServerDataStoreFactory(Provider<FolderAPI> folderAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.folderAPIProvider = folderAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static SearchModule_ProvideFolderAllServerDataStoreFactory create(
      Provider<FolderAPI> folderAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SearchModule_ProvideFolderAllServerDataStoreFactory(folderAPIProvider, urlQueryProvider);
  }

  /**
   * A static form for direct calls. A null from the module becomes a NullPointerException with the
   * given message.
   */
  public static FolderAllServerDataStore provideFolderAllServerDataStore(FolderAPI folderAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(SearchModule.provideFolderAllServerDataStore(folderAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FolderAllServerDataStore get() {
    // Every call produces a separate data store and client, because the module method is unscoped
    // and this class keeps no instance.
    return provideFolderAllServerDataStore(folderAPIProvider.get(), urlQueryProvider.get());
  }
}
