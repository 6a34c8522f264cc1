package unnamed;

/**
 * Each get() resolves both providers and builds a StorageMediaSource through AppModule3.
 */
public final class RepositoryProviderFactory implements Factory<StorageMediaSource> {
  public final Provider2<StorageRepository> storageRepositoryProvider;

  public final Provider2<MediaRepository> mediaRepositoryProvider;

  public RepositoryProviderFactory(Provider2<StorageRepository> storageRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static RepositoryProviderFactory create(
      Provider2<StorageRepository> storageRepositoryProvider,
      Provider2<MediaRepository> mediaRepositoryProvider) {
    return new RepositoryProviderFactory(storageRepositoryProvider, mediaRepositoryProvider);
  }

  public static StorageMediaSource provideMediaStorage(StorageRepository storageRepository,
      MediaRepository mediaRepository) {
    // A null from AppModule3 fails here with this message instead of being injected.
    return Preconditions.checkNotNull(AppModule3.provideStorageMediaSource(storageRepository, mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorageMediaSource get() {
    return provideMediaStorage(storageRepositoryProvider.get(), mediaRepositoryProvider.get());
  }
}
