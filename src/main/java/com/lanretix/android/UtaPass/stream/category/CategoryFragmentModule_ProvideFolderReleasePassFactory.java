/*
 * Supplies a Boolean from the static CategoryFragmentModule.provideFolderReleasePass, reading a
 * FolderRepository from its provider each time get is called. No module instance is involved.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFragmentModule_ProvideFolderReleasePassFactory implements Factory<Boolean> {
    private final Provider<FolderRepository> folderRepositoryProvider;

    public CategoryFragmentModule_ProvideFolderReleasePassFactory(
            Provider<FolderRepository> folderRepositoryProvider) {
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    @Override
    public Boolean get() {
        // Nothing is cached: each get fetches the repository and calls the module again.
        return provideFolderReleasePass(folderRepositoryProvider.get());
    }

    public static CategoryFragmentModule_ProvideFolderReleasePassFactory create(
            Provider<FolderRepository> folderRepositoryProvider) {
        return new CategoryFragmentModule_ProvideFolderReleasePassFactory(folderRepositoryProvider);
    }

    /**
     * The primitive boolean return needs no null check. get boxes it into the Boolean that the
     * Factory type requires.
     */
    public static boolean provideFolderReleasePass(FolderRepository folderRepository) {
        return CategoryFragmentModule.provideFolderReleasePass(folderRepository);
    }
}
