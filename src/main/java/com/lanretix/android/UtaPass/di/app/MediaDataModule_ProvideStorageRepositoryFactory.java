/*
 * Builds a StorageRepository from a Context, an EventBus, a StorageSystemDataStore and a
 * StorageLocalDataStore, resolved in that order on each get(). The values are passed to
 * MediaDataModule.provideStorageRepository, and a null return becomes a NullPointerException. The
 * two data-store inputs are the types produced by the storage system and storage local data store
 * factories in this package. StorageRepository is in turn consumed by the LismoManager factory and
 * the MediaDataModulePass factory.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MediaDataModule_ProvideStorageRepositoryFactory implements Factory<StorageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<StorageSystemDataStore> storageSystemDataStoreProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  public MediaDataModule_ProvideStorageRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageSystemDataStore> storageSystemDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageSystemDataStoreProvider = storageSystemDataStoreProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
  }

  @Override
  public StorageRepository get() {
    // All four providers are queried on every call; an exception from any of them stops
    // construction before the module method runs.
    return provideStorageRepository(
        contextProvider.get(),
        eventBusProvider.get(),
        storageSystemDataStoreProvider.get(),
        storageLocalDataStoreProvider.get());
  }

  /**
   * Static entry point for callers that already hold the dependencies. Argument order is context,
   * bus, system store, then local store.
   */
  public static StorageRepository provideStorageRepository(
      Context context,
      EventBus eventBus,
      StorageSystemDataStore storageSystemDataStore,
      StorageLocalDataStore storageLocalDataStore) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideStorageRepository(
            context,
            eventBus,
            storageSystemDataStore,
            storageLocalDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the providers unresolved, so building the storage repository and its data stores waits
   * until get(); each call returns a new factory.
   */
  public static MediaDataModule_ProvideStorageRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<StorageSystemDataStore> storageSystemDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
    return new MediaDataModule_ProvideStorageRepositoryFactory(
        contextProvider,
        eventBusProvider,
        storageSystemDataStoreProvider,
        storageLocalDataStoreProvider);
  }
}
