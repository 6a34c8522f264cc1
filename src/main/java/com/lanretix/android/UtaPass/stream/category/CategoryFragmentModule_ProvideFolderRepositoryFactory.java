/*
 * Builds a FolderRepository through the static CategoryFragmentModule.provideFolderRepository from
 * an EventBus and a FolderPageServerDataStore. Both are taken from their providers on every get,
 * and no module instance is held. A null result is turned into a NullPointerException instead of
 * being returned.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CategoryFragmentModule_ProvideFolderRepositoryFactory implements Factory<FolderRepository> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider;

    public CategoryFragmentModule_ProvideFolderRepositoryFactory(Provider<EventBus> eventBusProvider,
            Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.folderPageServerDataStoreProvider = folderPageServerDataStoreProvider;
    }

    @Override
    public FolderRepository get() {
        // EventBus is resolved first and then the data store. Each get builds a new repository
        // from newly fetched dependencies.
        return provideFolderRepository(eventBusProvider.get(), folderPageServerDataStoreProvider.get());
    }

    public static CategoryFragmentModule_ProvideFolderRepositoryFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
        return new CategoryFragmentModule_ProvideFolderRepositoryFactory(eventBusProvider, folderPageServerDataStoreProvider);
    }

    /**
     * Callers that already have both dependencies can use this directly without creating the
     * factory.
     */
    public static FolderRepository provideFolderRepository(EventBus eventBus,
            FolderPageServerDataStore folderPageServerDataStore) {
        // checkNotNull enforces the non-null contract of the Provides method and throws with the
        // fixed message if the module returns null.
        return Preconditions.checkNotNull(CategoryFragmentModule.provideFolderRepository(eventBus, folderPageServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
