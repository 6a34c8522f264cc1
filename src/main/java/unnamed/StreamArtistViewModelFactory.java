package unnamed;

/**
 * Builds a StreamArtistChildViewModel from fifteen providers. Four dependencies and the favorite
 * song repository are resolved when get() runs. The other ten are handed over as providers, so the
 * view model decides when, or whether, to resolve them.
 */
public final class StreamArtistViewModelFactory implements TC0<StreamArtistChildViewModel> {
    public final Provider3<EventReporter> executor;
    public final Provider3<ex0> eventBus;
    public final Provider3<LoginRepository> loginRepository;
    public final Provider3<MediaManager> mediaManager;
    public final Provider3<UpdateArtistSongUseCase> updateStreamArtistSongUseCase;
    public final Provider3<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCase;
    public final Provider3<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCase;
    public final Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase;
    public final Provider3<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCase;
    public final Provider3<PlayArtistSongsUseCase> playStreamArtistSongsUseCase;
    public final Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCase;
    public final Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCase;
    public final Provider3<PlayChannelUseCase> playChannelUseCase;
    public final Provider3<LikeStreamSongUseCase> likeStreamSongUseCase;
    public final Provider3<FavoriteSongRepository> favoriteSongRepository;

    /**
     * Only stores the providers and resolves nothing, so building the factory creates none of the
     * dependencies. The executor field holds the EventReporter provider and eventBus holds the ex0
     * provider, as the types show.
     */
    public StreamArtistViewModelFactory(Provider3<EventReporter> executorProvider, Provider3<ex0> eventBusProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider, Provider3<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider, Provider3<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider, Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider, Provider3<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCaseCaseProvider, Provider3<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider, Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider3<PlayChannelUseCase> playChannelUseCaseProvider, Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        executor = executorProvider;
        eventBus = eventBusProvider;
        loginRepository = loginRepositoryProvider;
        mediaManager = mediaManagerProvider;
        this.updateStreamArtistSongUseCase = updateStreamArtistSongUseCaseProvider;
        this.getStreamArtistPlaylistUIUseCase = getStreamArtistPlaylistUIUseCaseProvider;
        this.getStreamArtistSongsUIUseCase = getStreamArtistSongsUIUseCaseProvider;
        this.getStreamTrackItemContextMenuUseCase = getStreamTrackItemContextMenuUseCaseProvider;
        this.getStreamArtistAlbumUIUseCase = getStreamArtistAlbumUIUseCaseCaseProvider;
        this.playStreamArtistSongsUseCase = playStreamArtistSongsUseCaseProvider;
        this.playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider;
        this.playlistBehaviorUseCase = playlistBehaviorUseCaseProvider;
        this.playChannelUseCase = playChannelUseCaseProvider;
        this.likeStreamSongUseCase = likeStreamSongUseCaseProvider;
        this.favoriteSongRepository = favoriteSongRepositoryProvider;
    }

    /**
     * Same as calling the constructor. The argument order must match the constructor and
     * newInstance exactly, because several parameters share the Provider3 type and a swap could
     * still compile if the generic types lined up.
     */
    public static StreamArtistViewModelFactory create(Provider3<EventReporter> executorProvider, Provider3<ex0> eventBusProvider, Provider3<LoginRepository> loginRepositoryProvider, Provider3<MediaManager> mediaManagerProvider, Provider3<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider, Provider3<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider, Provider3<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider, Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider, Provider3<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCaseCaseProvider, Provider3<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider, Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider3<PlayChannelUseCase> playChannelUseCaseProvider, Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new StreamArtistViewModelFactory(executorProvider, eventBusProvider, loginRepositoryProvider, mediaManagerProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistPlaylistUIUseCaseProvider, getStreamArtistSongsUIUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getStreamArtistAlbumUIUseCaseCaseProvider, playStreamArtistSongsUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider, playChannelUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
    }

    @Override
    public StreamArtistChildViewModel get() {
        // Each call builds a new view model. executor, eventBus, loginRepository, mediaManager and
        // favoriteSongRepository are resolved here, in that order. The remaining ten fields are
        // passed unresolved.
        return newInstance(executor.get(), eventBus.get(), loginRepository.get(), mediaManager.get(), updateStreamArtistSongUseCase, getStreamArtistPlaylistUIUseCase, getStreamArtistSongsUIUseCase, getStreamTrackItemContextMenuUseCase, getStreamArtistAlbumUIUseCase, playStreamArtistSongsUseCase, playSingleStreamAudioUseCase, playlistBehaviorUseCase, playChannelUseCase, likeStreamSongUseCase, favoriteSongRepository.get());
    }

    /**
     * Takes five resolved instances and ten providers, and passes them straight to the view model
     * constructor in the same order. This lets callers supply ready-made objects without a factory
     * instance.
     */
    public static StreamArtistChildViewModel newInstance(EventReporter executor, ex0 eventBus, LoginRepository loginRepository, MediaManager mediaManager, Provider3<UpdateArtistSongUseCase> updateStreamArtistSongUseCase2, Provider3<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCase2, Provider3<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCase2, Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase2, Provider3<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCase2, Provider3<PlayArtistSongsUseCase> playStreamArtistSongsUseCase2, Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCase2, Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCase2, Provider3<PlayChannelUseCase> playChannelUseCase2, Provider3<LikeStreamSongUseCase> likeStreamSongUseCase2, FavoriteSongRepository favoriteSongRepository2) {
        return new StreamArtistChildViewModel(executor, eventBus, loginRepository, mediaManager, updateStreamArtistSongUseCase2, getStreamArtistPlaylistUIUseCase2, getStreamArtistSongsUIUseCase2, getStreamTrackItemContextMenuUseCase2, getStreamArtistAlbumUIUseCase2, playStreamArtistSongsUseCase2, playSingleStreamAudioUseCase2, playlistBehaviorUseCase2, playChannelUseCase2, likeStreamSongUseCase2, favoriteSongRepository2);
    }
}
