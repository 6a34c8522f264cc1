package unnamed;

/**
 * Each get() asks the module for a repository. Nothing is cached here.
 */
public final class StreamArtistSongProviderFactory implements TC0<StreamArtistSongRepository> {
    public final ArtistRepositoriesModule.Factory module;

    public final ZQ2<EventBus> eventBusProvider;

    public final ZQ2<ArtistPage> streamArtistSongServerDataStoreLazyProvider;

    public StreamArtistSongProviderFactory(ArtistRepositoriesModule.Factory module,
                                           ZQ2<EventBus> eventBusProvider, ZQ2<ArtistPage> streamArtistSongServerDataStoreLazyProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.streamArtistSongServerDataStoreLazyProvider = streamArtistSongServerDataStoreLazyProvider;
    }

    public static StreamArtistSongProviderFactory create(
            ArtistRepositoriesModule.Factory module,
            ZQ2<EventBus> eventBusProvider,
            ZQ2<ArtistPage> streamArtistSongServerDataStoreLazyProvider) {
        return new StreamArtistSongProviderFactory(module, eventBusProvider, streamArtistSongServerDataStoreLazyProvider);
    }

    public static StreamArtistSongRepository provideStreamArtistSongs(ArtistRepositoriesModule.Factory instance, EventBus eventBus,
                                                                      qs1<ArtistPage> streamArtistSongServerDataStoreLazy) {
        // The module's result goes through FL2.c with the non-null message, so
        // createArtistSongRepository must not return null.
        return FL2.c(instance.createArtistSongRepository(eventBus, streamArtistSongServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StreamArtistSongRepository get() {
        // The data store provider is passed through Xl0.a as the qs1 the module expects. It is not
        // resolved here.
        return provideStreamArtistSongs(module, eventBusProvider.get(), Xl0.a(
                streamArtistSongServerDataStoreLazyProvider));
    }
}
