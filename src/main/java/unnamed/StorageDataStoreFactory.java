package unnamed;

import android.content.Context;

/**
 * Yields a PlaybackQueue from AppModule3.provideStorageRepository, with fresh provider values on
 * each get call.
 */
public final class StorageDataStoreFactory implements Factory<PlaybackQueue> {
    public final Provider3<Context> contextProvider;
    public final Provider3<MediaCache> storageSystemDataStoreProvider;
    public final Provider3<StorageLocalDataStore> storageLocalDataStoreProvider;
    public final Provider3<EventBus> eventBusProvider;

    /**
     * Event bus comes second here, unlike the field order. create and newInstance use this same
     * order.
     */
    public StorageDataStoreFactory(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<MediaCache> storageSystemDataStoreProvider, Provider3<StorageLocalDataStore> storageLocalDataStoreProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.storageSystemDataStoreProvider = storageSystemDataStoreProvider;
        this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    }

    public static StorageDataStoreFactory create(Provider3<Context> contextProvider, Provider3<EventBus> eventBusProvider, Provider3<MediaCache> storageSystemDataStoreProvider, Provider3<StorageLocalDataStore> storageLocalDataStoreProvider) {
        return new StorageDataStoreFactory(contextProvider, eventBusProvider, storageSystemDataStoreProvider, storageLocalDataStoreProvider);
    }

    public static PlaybackQueue newInstance(Context context, EventBus eventBus, MediaCache storageSystemDataStore, StorageLocalDataStore storageLocalDataStore) {
        // The result passes through checkNotNullFromProvides, whose message says the provider
        // method must not return null.
        return Preconditions3.checkNotNullFromProvides(AppModule3.provideStorageRepository(context, eventBus, storageSystemDataStore, storageLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackQueue get() {
        return newInstance(contextProvider.get(), eventBusProvider.get(), storageSystemDataStoreProvider.get(), storageLocalDataStoreProvider.get());
    }
}
