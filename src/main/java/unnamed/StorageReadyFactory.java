package unnamed;

public final class StorageReadyFactory
        implements Factory<Boolean> {
    public final Provider3<PlaybackQueue> storageRepositoryProvider;

    public StorageReadyFactory(Provider3<PlaybackQueue> storageRepositoryProvider) {
        this.storageRepositoryProvider = storageRepositoryProvider;
    }

    public static StorageReadyFactory create(
            Provider3<PlaybackQueue> storageRepositoryProvider) {
        return new StorageReadyFactory(storageRepositoryProvider);
    }

    public static boolean checkStorageReady(PlaybackQueue storageRepository) {
        return StorageModule.provideStorageReady(storageRepository);
    }

    @Override
    public Boolean get() {
        // Evaluated again on every get, then autoboxed to Boolean.
        return checkStorageReady(storageRepositoryProvider.get());
    }
}
