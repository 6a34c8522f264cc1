package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel;

/**
 * Builds a SearchStreamDetailViewModel from nineteen providers. Six are resolved on each get():
 * the event bus, executor, media manager, result store, favorite repository and middle player. The
 * other thirteen are handed to the view model as providers, so it decides when and how often to
 * obtain those objects.
 */
public final class SearchStreamPresenterFactory2 implements Factory<SearchStreamDetailViewModel> {
    /**
     * Resolved on every get(), so each new view model receives whatever instance this provider
     * returns at that moment.
     */
    public final Provider3<EventBus> eventBus;

    public final Provider3<EventReporter> executor;

    public final Provider3<MediaManager> mediaManager;

    public final Provider3<SearchResultStore> searchStreamRepository;

    /**
     * From here through likeStreamSongUseCase, the providers are passed to the view model
     * unresolved and shared by every view model this factory creates.
     */
    public final Provider3<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCase;

    public final Provider3<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCase;

    public final Provider3<CacheOnlyLoader> getSearchChannelUseCase;

    public final Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCase;

    public final Provider3<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCase;

    public final Provider3<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCase;

    public final Provider3<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCase;

    public final Provider3<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCase;

    public final Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase;

    public final Provider3<PlaylistSelector> updateSelectStreamMusicUseCase;

    public final Provider3<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase;

    public final Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCase;

    public final Provider3<LikeStreamSongUseCase> likeStreamSongUseCase;

    /**
     * Resolved on each get(), like the first four providers.
     */
    public final Provider3<FavoriteSongRepository> favoriteSongRepository;

    public final Provider3<MiddlePlayer> nowPlayingMiddlePlayer;

    /**
     * Only stores the providers; nothing is resolved until get(). Each field keeps the provider
     * given in the matching parameter position.
     */
    public SearchStreamPresenterFactory2(
            Provider3<EventBus> eventBusProvider,
            Provider3<EventReporter> executorProvider,
            Provider3<MediaManager> mediaManagerProvider,
            Provider3<SearchResultStore> searchStreamRepositoryProvider,
            Provider3<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
            Provider3<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
            Provider3<CacheOnlyLoader> getSearchChannelUseCaseProvider,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider3<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCaseProvider,
            Provider3<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCaseProvider,
            Provider3<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
            Provider3<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCaseProvider,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider3<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        this.eventBus = eventBusProvider;
        this.executor = executorProvider;
        this.mediaManager = mediaManagerProvider;
        this.searchStreamRepository = searchStreamRepositoryProvider;
        this.getSearchStreamArtistsUseCase = getSearchStreamArtistsUseCaseProvider;
        this.getSearchStreamAudiosUseCase = getSearchStreamAudiosUseCaseProvider;
        this.getSearchChannelUseCase = getSearchChannelUseCaseProvider;
        this.playSingleStreamAudioUseCase = playSingleStreamAudioUseCaseProvider;
        this.getSearchStreamAlbumsUseCase = getSearchStreamAlbumsUseCaseProvider;
        this.getSearchStreamPodcastChannelsUseCase = getSearchStreamPodcastChannelsUseCaseProvider;
        this.getSearchStreamPodcastEpisodesUseCase = getSearchStreamPodcastEpisodesUseCaseProvider;
        this.getSearchArtistSongsByPopularityUseCase =
                getSearchArtistSongsByPopularityUseCaseProvider;
        this.getStreamTrackItemContextMenuUseCase = getStreamTrackItemContextMenuUseCaseProvider;
        this.updateSelectStreamMusicUseCase = updateSelectStreamMusicUseCaseProvider;
        this.getSelectStreamMusicUIUseCase = getSelectStreamMusicUIUseCaseProvider;
        this.getPlaylistBehaviorUseCase = getPlaylistBehaviorUseCaseProvider;
        this.likeStreamSongUseCase = likeStreamSongUseCaseProvider;
        this.favoriteSongRepository = favoriteSongRepositoryProvider;
        this.nowPlayingMiddlePlayer = nowPlayingMiddlePlayerProvider;
    }

    /**
     * Same as calling the constructor; no provider is resolved here.
     */
    public static SearchStreamPresenterFactory2 create(
            Provider3<EventBus> eventBusProvider,
            Provider3<EventReporter> executorProvider,
            Provider3<MediaManager> mediaManagerProvider,
            Provider3<SearchResultStore> searchStreamRepositoryProvider,
            Provider3<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
            Provider3<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
            Provider3<CacheOnlyLoader> getSearchChannelUseCaseProvider,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider3<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCaseProvider,
            Provider3<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCaseProvider,
            Provider3<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
            Provider3<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCaseProvider,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider3<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        return new SearchStreamPresenterFactory2(
                eventBusProvider,
                executorProvider,
                mediaManagerProvider,
                searchStreamRepositoryProvider,
                getSearchStreamArtistsUseCaseProvider,
                getSearchStreamAudiosUseCaseProvider,
                getSearchChannelUseCaseProvider,
                playSingleStreamAudioUseCaseProvider,
                getSearchStreamAlbumsUseCaseProvider,
                getSearchStreamPodcastChannelsUseCaseProvider,
                getSearchStreamPodcastEpisodesUseCaseProvider,
                getSearchArtistSongsByPopularityUseCaseProvider,
                getStreamTrackItemContextMenuUseCaseProvider,
                updateSelectStreamMusicUseCaseProvider,
                getSelectStreamMusicUIUseCaseProvider,
                getPlaylistBehaviorUseCaseProvider,
                likeStreamSongUseCaseProvider,
                favoriteSongRepositoryProvider,
                nowPlayingMiddlePlayerProvider);
    }

    /**
     * Creates the view model from already resolved objects for the six eager dependencies and from
     * providers for the rest, with no factory instance needed. Every parameter has a distinct
     * type, so swapping two arguments fails to compile instead of passing the wrong object.
     */
    public static SearchStreamDetailViewModel newInstance(
            EventBus eventBus,
            EventReporter executor,
            MediaManager mediaManager,
            SearchResultStore searchStreamRepository,
            Provider3<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCase,
            Provider3<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCase,
            Provider3<CacheOnlyLoader> getSearchChannelUseCase,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCase,
            Provider3<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCase,
            Provider3<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCase,
            Provider3<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCase,
            Provider3<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCase,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCase,
            Provider3<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCase,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCase,
            FavoriteSongRepository favoriteSongRepository,
            MiddlePlayer nowPlayingMiddlePlayer) {
        // The thirteen provider arguments are forwarded unchanged, so repeated calls with the same
        // providers give every view model the same provider objects.
        return new SearchStreamDetailViewModel(
                eventBus,
                executor,
                mediaManager,
                searchStreamRepository,
                getSearchStreamArtistsUseCase,
                getSearchStreamAudiosUseCase,
                getSearchChannelUseCase,
                playSingleStreamAudioUseCase,
                getSearchStreamAlbumsUseCase,
                getSearchStreamPodcastChannelsUseCase,
                getSearchStreamPodcastEpisodesUseCase,
                getSearchArtistSongsByPopularityUseCase,
                getStreamTrackItemContextMenuUseCase,
                updateSelectStreamMusicUseCase,
                getSelectStreamMusicUIUseCase,
                getPlaylistBehaviorUseCase,
                likeStreamSongUseCase,
                favoriteSongRepository,
                nowPlayingMiddlePlayer);
    }

    @Override
    public SearchStreamDetailViewModel get() {
        // Each call builds a new view model. The eager providers are queried now, left to right in
        // argument order, so any work they do runs on the calling thread during this call. The
        // remaining providers are not touched here.
        return newInstance(
                eventBus.get(),
                executor.get(),
                mediaManager.get(),
                searchStreamRepository.get(),
                getSearchStreamArtistsUseCase,
                getSearchStreamAudiosUseCase,
                getSearchChannelUseCase,
                playSingleStreamAudioUseCase,
                getSearchStreamAlbumsUseCase,
                getSearchStreamPodcastChannelsUseCase,
                getSearchStreamPodcastEpisodesUseCase,
                getSearchArtistSongsByPopularityUseCase,
                getStreamTrackItemContextMenuUseCase,
                updateSelectStreamMusicUseCase,
                getSelectStreamMusicUIUseCase,
                getPlaylistBehaviorUseCase,
                likeStreamSongUseCase,
                favoriteSongRepository.get(),
                nowPlayingMiddlePlayer.get());
    }
}
