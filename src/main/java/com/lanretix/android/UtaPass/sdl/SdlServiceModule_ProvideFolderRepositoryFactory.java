/*
 * Dagger factory that turns SdlServiceModule.provideFolderRepository into a Provider of
 * FolderRepository. Each get() pulls an event bus and a folder page server store from their
 * providers. If the store provider is unscoped, this builds a new store, and the module then
 * builds and initializes the repository around it.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SdlServiceModule_ProvideFolderRepositoryFactory implements Factory<FolderRepository> {
  private final SdlServiceModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider;

  public SdlServiceModule_ProvideFolderRepositoryFactory(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.folderPageServerDataStoreProvider = folderPageServerDataStoreProvider;
  }

  @Override
  public FolderRepository get() {
    // The server store is resolved eagerly here, unlike the chart repository factories, which pass
    // a Lazy.
    return provideFolderRepository(module, eventBusProvider.get(), folderPageServerDataStoreProvider.get());
  }

  public static SdlServiceModule_ProvideFolderRepositoryFactory create(
      SdlServiceModule module,
      Provider<EventBus> eventBusProvider,
      Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
    return new SdlServiceModule_ProvideFolderRepositoryFactory(module, eventBusProvider, folderPageServerDataStoreProvider);
  }

  /**
   * A null result is rejected with a NullPointerException, because the module method is not marked
   * Nullable.
   */
  public static FolderRepository provideFolderRepository(
      SdlServiceModule module, EventBus eventBus, FolderPageServerDataStore folderPageServerDataStore) {
    return Preconditions.checkNotNull(
        module.provideFolderRepository(eventBus, folderPageServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
