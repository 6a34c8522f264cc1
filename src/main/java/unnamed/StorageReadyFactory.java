/*
 * Dagger factory producing a Boolean storage-ready flag. Each get call fetches a PlaybackQueue
 * from the provider and passes it to StorageModule.provideStorageReady, so the value is recomputed
 * every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageReadyFactory
        implements Factory<Boolean> {
    public final Provider<PlaybackQueue> storageRepositoryProvider;

    public StorageReadyFactory(Provider<PlaybackQueue> storageRepositoryProvider) {
        this.storageRepositoryProvider = storageRepositoryProvider;
    }

    public static StorageReadyFactory create(
            Provider<PlaybackQueue> storageRepositoryProvider) {
        return new StorageReadyFactory(storageRepositoryProvider);
    }

    /**
     * Lets callers compute the flag directly from a PlaybackQueue without a provider.
     */
    public static boolean checkStorageReady(PlaybackQueue storageRepository) {
        return StorageModule.provideStorageReady(storageRepository);
    }

    @Override
    public Boolean get() {
        return checkStorageReady(storageRepositoryProvider.get());
    }
}
