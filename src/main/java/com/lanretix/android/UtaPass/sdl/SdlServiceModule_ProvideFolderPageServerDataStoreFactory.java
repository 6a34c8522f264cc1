/*
 * Dagger factory for the folder page server data store that SdlServiceModule declares. get()
 * resolves the folder API and URL query providers on every call and passes them, with the module
 * instance, to the static provide method, so each call builds a new store. A component can also
 * call the static method directly, which skips this factory's providers.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdlServiceModule_ProvideFolderPageServerDataStoreFactory implements Factory<FolderPageServerDataStore> {
  private final SdlServiceModule module;

  private final Provider<FolderAPI> folderAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SdlServiceModule_ProvideFolderPageServerDataStoreFactory(
      SdlServiceModule module,
      Provider<FolderAPI> folderAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.folderAPIProvider = folderAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FolderPageServerDataStore get() {
    return provideFolderPageServerDataStore(module, folderAPIProvider.get(), urlQueryProvider.get());
  }

  public static SdlServiceModule_ProvideFolderPageServerDataStoreFactory create(
      SdlServiceModule module,
      Provider<FolderAPI> folderAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new SdlServiceModule_ProvideFolderPageServerDataStoreFactory(module, folderAPIProvider, urlQueryProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying this message, so the failure surfaces here and not at an injection site.
   */
  public static FolderPageServerDataStore provideFolderPageServerDataStore(
      SdlServiceModule module, FolderAPI folderAPI, URLQuery query) {
    return Preconditions.checkNotNull(
        module.provideFolderPageServerDataStore(folderAPI, query),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
