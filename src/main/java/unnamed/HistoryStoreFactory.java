package unnamed;

/**
 * Dagger-style factory for ModuleCallback. It has no caching of its own: each get() asks all three
 * providers again and calls the module method again.
 */
public final class HistoryStoreFactory implements Factory<ModuleCallback> {
  public final Provider3<PlayTrackInfoRepository> analysisStoreProvider;

  public final Provider3<MediaLocalDataStore> mediaStoreProvider;

  public final Provider3<StorageLocalDataStore> storageStoreProvider;

  public HistoryStoreFactory(
      Provider3<PlayTrackInfoRepository> analysisStoreProvider,
      Provider3<MediaLocalDataStore> mediaStoreProvider,
      Provider3<StorageLocalDataStore> storageStoreProvider) {
    this.analysisStoreProvider = analysisStoreProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.storageStoreProvider = storageStoreProvider;
  }

  @Override
  public ModuleCallback get() {
    return provideHistoryStore(analysisStoreProvider.get(), mediaStoreProvider.get(), storageStoreProvider.get());
  }

  /**
   * Static twin of the constructor; the arguments go in the same order.
   */
  public static HistoryStoreFactory create(
      Provider3<PlayTrackInfoRepository> analysisStoreProvider,
      Provider3<MediaLocalDataStore> mediaStoreProvider,
      Provider3<StorageLocalDataStore> storageStoreProvider) {
    return new HistoryStoreFactory(analysisStoreProvider, mediaStoreProvider, storageStoreProvider);
  }

  public static ModuleCallback provideHistoryStore(PlayTrackInfoRepository analysisStore,
      MediaLocalDataStore mediaStore, StorageLocalDataStore storageStore) {
    // A null from the module method throws here with this message instead of being returned.
    return Preconditions3.checkNotNullFromProvides(HistoryModule.provideAnalysisPlayTracksInfoRepository(analysisStore, mediaStore, storageStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
