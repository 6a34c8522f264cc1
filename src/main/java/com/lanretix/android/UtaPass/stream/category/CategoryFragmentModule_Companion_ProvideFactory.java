/*
 * Produces a FolderPageServerDataStore by calling the module companion's provide with a FolderAPI
 * and a URLQuery. The companion instance is fixed at construction, while the FolderAPI and
 * URLQuery are fetched from their providers on every get. If the companion returns null, the
 * static provide throws a NullPointerException with a fixed message instead of passing null on.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFragmentModule_Companion_ProvideFactory implements Factory<FolderPageServerDataStore> {
    /**
     * The companion object whose provide method builds the data store. It is held as a plain
     * instance, not as a provider.
     */
    private final CategoryFragmentModule.Companion module;

    private final Provider<FolderAPI> folderAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public CategoryFragmentModule_Companion_ProvideFactory(CategoryFragmentModule.Companion module,
            Provider<FolderAPI> folderAPIProvider, Provider<URLQuery> urlQueryProvider) {
        this.module = module;
        this.folderAPIProvider = folderAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public FolderPageServerDataStore get() {
        // FolderAPI is fetched before URLQuery, and both are fetched anew each time a data store
        // is built.
        return provide(module, folderAPIProvider.get(), urlQueryProvider.get());
    }

    public static CategoryFragmentModule_Companion_ProvideFactory create(
            CategoryFragmentModule.Companion module, Provider<FolderAPI> folderAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        return new CategoryFragmentModule_Companion_ProvideFactory(module, folderAPIProvider, urlQueryProvider);
    }

    public static FolderPageServerDataStore provide(CategoryFragmentModule.Companion instance,
            FolderAPI folderAPI, URLQuery urlQuery) {
        // Preconditions.checkNotNull throws if provide returns null, because the binding is not
        // marked Nullable and anything that injects it relies on getting a value.
        return Preconditions.checkNotNull(instance.provide(folderAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
