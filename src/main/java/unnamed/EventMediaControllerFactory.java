package unnamed;

public final class EventMediaControllerFactory implements ProviderFactory<FavoriteToggleTask> {
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<MediaRepository> mediaRepositoryProvider;

    public EventMediaControllerFactory(Provider3<EventBus> eventBusProvider, Provider3<MediaRepository> mediaRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static EventMediaControllerFactory create(Provider3<EventBus> eventBusProvider, Provider3<MediaRepository> mediaRepositoryProvider) {
        return new EventMediaControllerFactory(eventBusProvider, mediaRepositoryProvider);
    }

    public static FavoriteToggleTask newInstance(EventBus eventBus, MediaRepository mediaRepository) {
        return new FavoriteToggleTask(eventBus, mediaRepository);
    }

    @Override
    public FavoriteToggleTask get() {
        return newInstance(this.eventBusProvider.get(), this.mediaRepositoryProvider.get());
    }
}
