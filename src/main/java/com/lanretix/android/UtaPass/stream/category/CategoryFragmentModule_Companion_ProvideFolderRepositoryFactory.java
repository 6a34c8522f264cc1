/*
 * Builds a FolderRepository through the module companion, passing it an EventBus and a
 * FolderPageServerDataStore taken from their providers. The companion instance is fixed at
 * construction. Both dependencies are fetched on every get, so a failure in either provider stops
 * the repository from being created.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CategoryFragmentModule_Companion_ProvideFolderRepositoryFactory implements Factory<FolderRepository> {
    private final CategoryFragmentModule.Companion module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider;

    public CategoryFragmentModule_Companion_ProvideFolderRepositoryFactory(
            CategoryFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.folderPageServerDataStoreProvider = folderPageServerDataStoreProvider;
    }

    @Override
    public FolderRepository get() {
        // EventBus is fetched before the data store, and both are fetched anew for every
        // repository this factory builds.
        return provideFolderRepository(module, eventBusProvider.get(), folderPageServerDataStoreProvider.get());
    }

    public static CategoryFragmentModule_Companion_ProvideFolderRepositoryFactory create(
            CategoryFragmentModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<FolderPageServerDataStore> folderPageServerDataStoreProvider) {
        return new CategoryFragmentModule_Companion_ProvideFolderRepositoryFactory(module, eventBusProvider, folderPageServerDataStoreProvider);
    }

    /**
     * Static form that takes ready-made dependencies, so a caller can build a repository without
     * supplying providers.
     */
    public static FolderRepository provideFolderRepository(CategoryFragmentModule.Companion instance,
            EventBus eventBus, FolderPageServerDataStore folderPageServerDataStore) {
        // If the companion returns null, the call throws a NullPointerException with a fixed
        // message instead of injecting null into consumers.
        return Preconditions.checkNotNull(instance.provideFolderRepository(eventBus, folderPageServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
