/*
 * Dependency-injection factory for HistoryTracksRepository. It holds providers for the playlist,
 * media and storage local data stores and for the event bus. On each get it resolves all four and
 * passes them to HistoryModule.provideHistoryTracksRepository. The static create and
 * provideMediaRepository methods offer the same construction without going through get.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

public final class MediaRepositoryFactory2 implements BindingFactory<HistoryTracksRepository> {
    /**
     * Providers are stored instead of instances, so dependencies are resolved only when get runs
     * and may be new objects on each call.
     */
    public final Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider;
    public final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;
    public final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;
    public final Provider<EventBus> eventBusProvider;
    public MediaRepositoryFactory2(
            Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider,
            Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
            Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }
    public static MediaRepositoryFactory2 create(
            Provider<PlaylistLocalDataStore> playlistLocalDataStoreProvider,
            Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
            Provider<StorageLocalDataStore> storageLocalDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        return new MediaRepositoryFactory2(
                playlistLocalDataStoreProvider,
                mediaLocalDataStoreProvider,
                storageLocalDataStoreProvider,
                eventBusProvider);
    }
    public static HistoryTracksRepository provideMediaRepository(
            PlaylistLocalDataStore playlistLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            StorageLocalDataStore storageLocalDataStore,
            EventBus eventBus) {
        // The module's result goes through checkNotNullFromProvides with the non-@Nullable
        // @Provides message, so the null case is handled there rather than by callers.
        return ProvidesChecks.checkNotNullFromProvides(HistoryModule.provideHistoryTracksRepository(
                playlistLocalDataStore,
                mediaLocalDataStore,
                storageLocalDataStore,
                eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public HistoryTracksRepository get() {
        // The argument order must match provideMediaRepository's parameters: playlist, media,
        // storage, then event bus. All four providers are queried on every call, and nothing is
        // cached here.
        return provideMediaRepository(playlistLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get(), eventBusProvider.get());
    }
}
