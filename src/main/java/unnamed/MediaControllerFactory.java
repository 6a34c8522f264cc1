package unnamed;

/**
 * Builds a SyncMyUtaSongTask from three dependencies. Each get() fetches all three again and calls
 * the module method again.
 */
public final class MediaControllerFactory implements Factory<SyncMyUtaSongTask> {
    public final Provider3<MediaRepository> mediaRepositoryProvider;
    public final Provider3<AppEventBus> eventBusProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;

    public MediaControllerFactory(Provider3<MediaRepository> mediaRepositoryProvider,
                                  Provider3<AppEventBus> eventBusProvider,
                                  Provider3<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static MediaControllerFactory create(Provider3<MediaRepository> mediaRepositoryProvider,
                                                Provider3<AppEventBus> eventBusProvider,
                                                Provider3<LoginRepository> loginRepositoryProvider) {
        return new MediaControllerFactory(mediaRepositoryProvider, eventBusProvider, loginRepositoryProvider);
    }

    /**
     * Argument order must match ServiceModule.createMediaStore. A null result from it is rejected,
     * because the binding is declared non-null.
     */
    public static SyncMyUtaSongTask provide(MediaRepository mediaRepository,
                                            AppEventBus eventBus,
                                            LoginRepository loginRepository) {
        return Preconditions3.checkNotNull(ServiceModule.createMediaStore(mediaRepository, eventBus, loginRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyncMyUtaSongTask get() {
        return provide(mediaRepositoryProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get());
    }
}
