/*
 * Dagger factory that produces a PlaybackQueue through AppModule3.provideStorageRepository. It
 * draws on a Context, an EventBus, a MediaCache and a StorageLocalDataStore. get pulls all four
 * from their providers on every call and delegates to newInstance, so nothing is cached here.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.common.media.MediaCache;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

public final class StorageDataStoreFactory implements Factory<PlaybackQueue> {
    public final Provider<Context> contextProvider;
    public final Provider<MediaCache> storageSystemDataStoreProvider;
    public final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;
    public final Provider<EventBus> eventBusProvider;

    /**
     * The parameter order (context, event bus, media cache, local store) differs from the field
     * order, and create forwards them in this same order.
     */
    public StorageDataStoreFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<MediaCache> storageSystemDataStoreProvider, Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.storageSystemDataStoreProvider = storageSystemDataStoreProvider;
        this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
    }

    public static StorageDataStoreFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<MediaCache> storageSystemDataStoreProvider, Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
        return new StorageDataStoreFactory(contextProvider, eventBusProvider, storageSystemDataStoreProvider, storageLocalDataStoreProvider);
    }

    public static PlaybackQueue newInstance(Context context, EventBus eventBus, MediaCache storageSystemDataStore, StorageLocalDataStore storageLocalDataStore) {
        // A null from the provides method is turned into a NullPointerException with this message
        // instead of reaching injection targets.
        return Preconditions.checkNotNull(AppModule3.provideStorageRepository(context, eventBus, storageSystemDataStore, storageLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackQueue get() {
        // Each provider is queried afresh, so scoping of the four inputs is left to the providers
        // themselves.
        return newInstance(contextProvider.get(), eventBusProvider.get(), storageSystemDataStoreProvider.get(), storageLocalDataStoreProvider.get());
    }
}
