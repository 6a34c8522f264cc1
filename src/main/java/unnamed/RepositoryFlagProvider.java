/*
 * Dagger factory that yields a Boolean from FolderModule.isFolderRepositoryValid applied to the
 * FolderPageRepository from its provider. get() asks the provider again on every call, so the
 * result follows whatever instance the provider returns. create and checkFolderRepository are
 * static shortcuts.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;

public final class RepositoryFlagProvider implements Factory<Boolean> {
  public final Provider<FolderPageRepository> folderRepositoryProvider;

  public RepositoryFlagProvider(Provider<FolderPageRepository> provider) {
    this.folderRepositoryProvider = provider;
  }

  public static RepositoryFlagProvider create(Provider<FolderPageRepository> provider) {
    return new RepositoryFlagProvider(provider);
  }

  public static boolean checkFolderRepository(FolderPageRepository folderPageRepository) {
    return FolderModule.isFolderRepositoryValid(folderPageRepository);
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(checkFolderRepository(this.folderRepositoryProvider.get()));
  }
}
