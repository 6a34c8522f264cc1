package unnamed;

public final class ArtistPlaylistFactory implements Factory<AppStore> {
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<ArtistPageTask> lazyStoreProvider;

    public ArtistPlaylistFactory(Provider3<EventBus> eventBusProvider, Provider3<ArtistPageTask> streamArtistPlaylistServerDataStoreLazyProvider) {
        this.eventBusProvider = eventBusProvider;
        this.lazyStoreProvider = streamArtistPlaylistServerDataStoreLazyProvider;
    }

    public static ArtistPlaylistFactory create(Provider3<EventBus> eventBusProvider, Provider3<ArtistPageTask> streamArtistPlaylistServerDataStoreLazyProvider) {
        return new ArtistPlaylistFactory(eventBusProvider, streamArtistPlaylistServerDataStoreLazyProvider);
    }

    public static AppStore proxyCreateArtistPlaylistRepository(EventBus eventBus, Lazy3<ArtistPageTask> streamArtistPlaylistServerDataStoreLazy) {
        // A null result from the module method throws, with this message.
        return Preconditions3.checkNotNullFromProvides(ArtistRepositoriesModule.createArtistPlaylistRepository(eventBus, streamArtistPlaylistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppStore get() {
        // DoubleCheck.lazy defers creating the store until the Lazy is first read, then reuses it.
        // The event bus is fetched eagerly, and each get() builds a new repository.
        return proxyCreateArtistPlaylistRepository(this.eventBusProvider.get(), DoubleCheck.lazy(this.lazyStoreProvider));
    }
}
