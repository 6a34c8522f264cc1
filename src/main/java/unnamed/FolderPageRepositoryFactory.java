package unnamed;

public final class FolderPageRepositoryFactory implements Factory<FolderPageRepository> {
  public final Provider3<EventBus> eventBusProvider;

  public final Provider3<FolderPageLoader> folderPageServerDataStoreProvider;

  public FolderPageRepositoryFactory(Provider3<EventBus> eventBusProvider,
      Provider3<FolderPageLoader> folderPageServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.folderPageServerDataStoreProvider = folderPageServerDataStoreProvider;
  }

  @Override
  public FolderPageRepository get() {
    // Each call takes new values from both providers, so those providers decide whether instances
    // are shared.
    return provideFolderPage(eventBusProvider.get(), folderPageServerDataStoreProvider.get());
  }

  public static FolderPageRepositoryFactory create(Provider3<EventBus> eventBusProvider,
      Provider3<FolderPageLoader> folderPageServerDataStoreProvider) {
    return new FolderPageRepositoryFactory(eventBusProvider, folderPageServerDataStoreProvider);
  }

  public static FolderPageRepository provideFolderPage(EventBus eventBus,
      FolderPageLoader folderPageServerDataStore) {
    // A null from the module method fails here rather than being injected.
    return Preconditions3.checkNotNull(FolderModule.provideFolderRepository(eventBus, folderPageServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
