/*
 * Dagger factory that supplies a Boolean. Each get() takes a FolderPageRepository from the
 * provider and asks the FolderModule.Companion whether it is valid, through
 * isFolderRepositoryValid. The static create and provideFlag build the factory or compute the
 * value without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;

public final class ModuleFactory implements Factory<Boolean> {
    public final FolderModule.Companion module;

    public final Provider<FolderPageRepository> folderRepositoryProvider;

    public ModuleFactory(FolderModule.Companion module,
                                     Provider<FolderPageRepository> folderRepositoryProvider) {
        this.module = module;
        this.folderRepositoryProvider = folderRepositoryProvider;
    }

    @Override
    public Boolean get() {
        // The repository is fetched from the provider on every call, and this class keeps no
        // result.
        return provideFlag(module, folderRepositoryProvider.get());
    }

    public static ModuleFactory create(FolderModule.Companion module,
                                                 Provider<FolderPageRepository> folderRepositoryProvider) {
        return new ModuleFactory(module, folderRepositoryProvider);
    }

    public static boolean provideFlag(FolderModule.Companion instance,
                                      FolderPageRepository folderRepository) {
        return instance.isFolderRepositoryValid(folderRepository);
    }
}
