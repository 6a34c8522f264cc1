/*
 * Supplies a Boolean from the module companion's provideFolderReleasePass. It passes in a
 * FolderRepository fetched from its provider each time get is called. The companion instance is
 * fixed at construction.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFragmentModule_Companion_ProvideFolderReleasePassFactory implements Factory<Boolean> {
    private final CategoryFragmentModule.Companion module;

    private final Provider<FolderRepository> folderRepositoryProvider;

    public CategoryFragmentModule_Companion_ProvideFolderReleasePassFactory(
            CategoryFragmentModule.Companion module,
            Provider<FolderRepository> folderRepositoryProvider) {
        this.module = module;
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    @Override
    public Boolean get() {
        // Each call fetches the repository again and asks the companion again, with no caching
        // here. Any caching is left to the caller, for example a lazy wrapper.
        return provideFolderReleasePass(module, folderRepositoryProvider.get());
    }

    public static CategoryFragmentModule_Companion_ProvideFolderReleasePassFactory create(
            CategoryFragmentModule.Companion module,
            Provider<FolderRepository> folderRepositoryProvider) {
        return new CategoryFragmentModule_Companion_ProvideFolderReleasePassFactory(module, folderRepositoryProvider);
    }

    /**
     * Returns a primitive boolean, so no null check is needed. get autoboxes the result to satisfy
     * Factory<Boolean>.
     */
    public static boolean provideFolderReleasePass(CategoryFragmentModule.Companion instance,
            FolderRepository folderRepository) {
        return instance.provideFolderReleasePass(folderRepository);
    }
}
