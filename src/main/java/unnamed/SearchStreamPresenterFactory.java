package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamViewModel;

/**
 * Builds a new SearchStreamViewModel on every get(). Eight dependencies are resolved at that
 * moment. The six use case providers are handed over unresolved, so the view model decides when to
 * call get() on them.
 */
public final class SearchStreamPresenterFactory implements Factory<SearchStreamViewModel> {
    public final Provider3<EventBus> eventBusProvider;

    public final Provider3<EventReporter> executorProvider;

    public final Provider3<SearchResultStore> searchStreamRepositoryProvider;

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<NetworkDetector> networkDetectorProvider;

    public final Provider3<MediaManager> mediaManagerProvider;

    public final Provider3<SearchResultsTask> getSearchStreamResultUseCaseProvider;

    public final Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider;

    public final Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider;

    public final Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider;

    public final Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider;

    public final Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

    public final Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public final Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider;

    public SearchStreamPresenterFactory(
            Provider3<EventBus> eventBusProvider,
            Provider3<EventReporter> executorProvider,
            Provider3<SearchResultStore> searchStreamRepositoryProvider,
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<NetworkDetector> networkDetectorProvider,
            Provider3<MediaManager> mediaManagerProvider,
            Provider3<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        // Parameter order here, in create and in newInstance must match the SearchStreamViewModel
        // constructor. Each position has a distinct type, so a swap fails to compile rather than
        // miswiring.
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.getSearchStreamResultUseCaseProvider = getSearchStreamResultUseCaseProvider;
        this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
        this.updateSelectStreamMusicUseCaseProvider = updateSelectStreamMusicUseCaseProvider;
        this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
        this.getPlaylistBehaviorUseCaseProvider = getPlaylistBehaviorUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
        this.nowPlayingMiddlePlayerProvider = nowPlayingMiddlePlayerProvider;
    }

    @Override
    public SearchStreamViewModel get() {
        // Provider calls run in argument order, left to right. The use case providers sit between
        // favoriteSongRepositoryProvider and the earlier ones without being resolved.
        return newInstance(
                eventBusProvider.get(), executorProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get(), nowPlayingMiddlePlayerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it stores the providers and resolves none
     * of them.
     */
    public static SearchStreamPresenterFactory create(
            Provider3<EventBus> eventBusProvider,
            Provider3<EventReporter> executorProvider,
            Provider3<SearchResultStore> searchStreamRepositoryProvider,
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<NetworkDetector> networkDetectorProvider,
            Provider3<MediaManager> mediaManagerProvider,
            Provider3<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider3<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider3<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        return new SearchStreamPresenterFactory(
                eventBusProvider, executorProvider, searchStreamRepositoryProvider, loginRepositoryProvider, networkDetectorProvider, mediaManagerProvider, getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider, nowPlayingMiddlePlayerProvider);
    }

    /**
     * Takes resolved instances, except for the six use case providers, and does no null checks of
     * its own.
     */
    public static SearchStreamViewModel newInstance(
            EventBus eventBus,
            EventReporter executor,
            SearchResultStore searchStreamRepository,
            LoginRepository loginRepository,
            NetworkDetector networkDetector,
            MediaManager mediaManager,
            Provider3<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider3<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider3<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider3<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider3<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider3<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            FavoriteSongRepository favoriteSongRepository,
            MiddlePlayer nowPlayingMiddlePlayer) {
        return new SearchStreamViewModel(
                eventBus, executor, searchStreamRepository, loginRepository, networkDetector, mediaManager, getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepository, nowPlayingMiddlePlayer);
    }
}
