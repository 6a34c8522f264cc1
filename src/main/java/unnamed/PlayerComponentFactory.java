package unnamed;

/**
 * Builds a new PlayAlbumUseCase on every get(). Nothing is cached here, so any sharing between
 * callers depends on what the providers themselves return.
 */
public final class PlayerComponentFactory implements TC0<PlayAlbumUseCase> {
    public final ZQ2<EventBus> eventBusProvider;

    public final ZQ2<MediaRepository> mediaRepositoryProvider;

    public final ZQ2<LoginRepository> loginRepositoryProvider;

    public final ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

    public final ZQ2<SelectionSlots> repeatModeRepositoryProvider;

    public final ZQ2<Range2> playModeRepositoryProvider;

    public final ZQ2<PlaybackPlayer> middlePlayerProvider;

    public PlayerComponentFactory(ZQ2<EventBus> eventBusProvider,
                                  ZQ2<MediaRepository> mediaRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider,
                                  ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider, ZQ2<SelectionSlots> repeatModeRepositoryProvider,
                                  ZQ2<Range2> playModeRepositoryProvider, ZQ2<PlaybackPlayer> middlePlayerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
        this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
        this.playModeRepositoryProvider = playModeRepositoryProvider;
        this.middlePlayerProvider = middlePlayerProvider;
    }

    /**
     * Only stores the providers. None of them is resolved until get() is called.
     */
    public static PlayerComponentFactory create(
            ZQ2<EventBus> eventBusProvider,
            ZQ2<MediaRepository> mediaRepositoryProvider,
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
            ZQ2<SelectionSlots> repeatModeRepositoryProvider,
            ZQ2<Range2> playModeRepositoryProvider,
            ZQ2<PlaybackPlayer> middlePlayerProvider) {
        return new PlayerComponentFactory(eventBusProvider, mediaRepositoryProvider,
                loginRepositoryProvider, playlistWrapperBuilderProvider, repeatModeRepositoryProvider,
                playModeRepositoryProvider, middlePlayerProvider);
    }

    /**
     * Builds the use case from dependencies that are already resolved, with no providers involved.
     * The argument order follows the PlayAlbumUseCase constructor.
     */
    public static PlayAlbumUseCase newInstance(EventBus eventBus, MediaRepository mediaRepository,
                                               LoginRepository loginRepository, PlaylistWrapperBuilder playlistWrapperBuilder,
                                               SelectionSlots selectionSlots, Range2 range2, PlaybackPlayer playbackPlayer) {
        return new PlayAlbumUseCase(eventBus, mediaRepository, loginRepository,
                playlistWrapperBuilder, selectionSlots, range2, playbackPlayer);
    }

    @Override
    public PlayAlbumUseCase get() {
        // Each of the seven providers is asked again on every call. The order must match
        // newInstance's parameters, where the repeatModeRepositoryProvider value fills the
        // SelectionSlots slot and the playModeRepositoryProvider value fills the Range2 slot.
        return newInstance(
                eventBusProvider.get(),
                mediaRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                playlistWrapperBuilderProvider.get(),
                repeatModeRepositoryProvider.get(),
                playModeRepositoryProvider.get(),
                middlePlayerProvider.get()
        );
    }
}
