package unnamed;

/**
 * Reports FolderModule's validity check for the repository supplied by the provider.
 */
public final class RepositoryFlagProvider implements TC0<Boolean> {
  public final ZQ2<FolderPageRepository> folderRepositoryProvider;

  public RepositoryFlagProvider(ZQ2<FolderPageRepository> provider) {
    this.folderRepositoryProvider = provider;
  }

  public static RepositoryFlagProvider create(ZQ2<FolderPageRepository> provider) {
    return new RepositoryFlagProvider(provider);
  }

  public static boolean checkFolderRepository(FolderPageRepository folderPageRepository) {
    return FolderModule.isFolderRepositoryValid(folderPageRepository);
  }

  @Override
  public Boolean get() {
    // The repository is requested from the provider on every call.
    return Boolean.valueOf(checkFolderRepository(this.folderRepositoryProvider.get()));
  }
}
