package unnamed;

public final class MediaRepositoryFactory2 implements BindingFactory<HistoryTracksRepository> {
    public final Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider;
    public final Provider2<MediaLocalDataStore> mediaLocalDataStoreProvider;
    public final Provider2<StorageLocalDataStore> storageLocalDataStoreProvider;
    public final Provider2<EventBus> eventBusProvider;
    public MediaRepositoryFactory2(
            Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider,
            Provider2<MediaLocalDataStore> mediaLocalDataStoreProvider,
            Provider2<StorageLocalDataStore> storageLocalDataStoreProvider,
            Provider2<EventBus> eventBusProvider) {
        this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }
    public static MediaRepositoryFactory2 create(
            Provider2<PlaylistLocalDataStore> playlistLocalDataStoreProvider,
            Provider2<MediaLocalDataStore> mediaLocalDataStoreProvider,
            Provider2<StorageLocalDataStore> storageLocalDataStoreProvider,
            Provider2<EventBus> eventBusProvider) {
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
        return ProvidesChecks.checkNotNullFromProvides(HistoryModule.provideHistoryTracksRepository(
                playlistLocalDataStore,
                mediaLocalDataStore,
                storageLocalDataStore,
                eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
    @Override
    public HistoryTracksRepository get() {
        return provideMediaRepository(playlistLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get(), eventBusProvider.get());
    }
}
