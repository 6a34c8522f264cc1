package unnamed;

public final class MediaRepositoryFactory implements Factory<MediaRepository> {
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<MediaLocalDataStore> mediaLocalDataStoreProvider;

    public MediaRepositoryFactory(Provider3<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider3<EventBus> eventBusProvider) {
        this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Both providers are resolved again on each call. Whether the result is shared depends on
     * AppModule3.
     */
    @Override
    public MediaRepository get() {
        return provideMediaRepository(this.mediaLocalDataStoreProvider.get(), this.eventBusProvider.get());
    }

    public static MediaRepositoryFactory create(Provider3<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider3<EventBus> eventBusProvider) {
        return new MediaRepositoryFactory(mediaLocalDataStoreProvider, eventBusProvider);
    }

    public static MediaRepository provideMediaRepository(MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        return Preconditions3.checkNotNull(AppModule3.provideMediaRepository(mediaLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
