/*
 * Produces a FolderPageServerDataStore through the static CategoryFragmentModule.provide, so it
 * holds no module instance. The FolderAPI and URLQuery providers are read on every get. It matches
 * the companion-based factory in this package except that it calls the module's static method
 * directly.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFragmentModule_ProvideFactory implements Factory<FolderPageServerDataStore> {
    private final Provider<FolderAPI> folderAPIProvider;

    private final Provider<URLQuery> urlQueryProvider;

    public CategoryFragmentModule_ProvideFactory(Provider<FolderAPI> folderAPIProvider,
            Provider<URLQuery> urlQueryProvider) {
        this.folderAPIProvider = folderAPIProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public FolderPageServerDataStore get() {
        // Each call resolves both dependencies again and returns a newly provided data store.
        return provide(folderAPIProvider.get(), urlQueryProvider.get());
    }

    public static CategoryFragmentModule_ProvideFactory create(
            Provider<FolderAPI> folderAPIProvider, Provider<URLQuery> urlQueryProvider) {
        return new CategoryFragmentModule_ProvideFactory(folderAPIProvider, urlQueryProvider);
    }

    public static FolderPageServerDataStore provide(FolderAPI folderAPI, URLQuery urlQuery) {
        // The static call needs no module object. A null return is rejected by checkNotNull, which
        // throws a NullPointerException with the fixed message.
        return Preconditions.checkNotNull(CategoryFragmentModule.provide(folderAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}
