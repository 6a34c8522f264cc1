/*
 * Dagger factory that builds a SearchStreamViewModel from fourteen injected providers. get()
 * resolves eight providers to instances: the event bus, reporter, result store, login repository,
 * network detector, media manager, favourite repository and middle player. It passes the other six
 * use-case providers through unresolved, so building the view model does not create those use
 * cases here. create() and newInstance() let generated code build the factory or call the
 * constructor directly, with the same arguments in the same order.
 */
package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamViewModel;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

public final class SearchStreamPresenterFactory implements Factory<SearchStreamViewModel> {
    /**
     * Resolved on each get() call and passed to the view model as an instance.
     */
    public final Provider<EventBus> eventBusProvider;

    /**
     * Supplies the view model's second constructor argument, resolved in get().
     */
    public final Provider<EventReporter> executorProvider;

    /**
     * Supplies the SearchResultStore that becomes the view model's third argument.
     */
    public final Provider<SearchResultStore> searchStreamRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<NetworkDetector> networkDetectorProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    /**
     * This provider and the next five are passed on unresolved; get() never calls get() on them.
     */
    public final Provider<SearchResultsTask> getSearchStreamResultUseCaseProvider;

    public final Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider;

    public final Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider;

    public final Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider;

    public final Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider;

    public final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

    /**
     * Resolved in get() like the first six providers, so the last two constructor arguments are
     * instances again.
     */
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    public final Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get() is called.
     */
    public SearchStreamPresenterFactory(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<SearchResultStore> searchStreamRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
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
        // Each call resolves the eight instance providers again and builds a new view model, so
        // whether those instances are shared depends on the providers' scopes.
        return newInstance(
                eventBusProvider.get(), executorProvider.get(), searchStreamRepositoryProvider.get(), loginRepositoryProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get(), nowPlayingMiddlePlayerProvider.get());
    }

    /**
     * Static entry point for generated components; it behaves the same as the constructor.
     */
    public static SearchStreamPresenterFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<SearchResultStore> searchStreamRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        return new SearchStreamPresenterFactory(
                eventBusProvider, executorProvider, searchStreamRepositoryProvider, loginRepositoryProvider, networkDetectorProvider, mediaManagerProvider, getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider, nowPlayingMiddlePlayerProvider);
    }

    /**
     * Takes instances for the first six and last two parameters and providers for the middle six,
     * matching the SearchStreamViewModel constructor position by position.
     */
    public static SearchStreamViewModel newInstance(
            EventBus eventBus,
            EventReporter executor,
            SearchResultStore searchStreamRepository,
            LoginRepository loginRepository,
            NetworkDetector networkDetector,
            MediaManager mediaManager,
            Provider<SearchResultsTask> getSearchStreamResultUseCaseProvider,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            FavoriteSongRepository favoriteSongRepository,
            MiddlePlayer nowPlayingMiddlePlayer) {
        // Values reach the constructor without null checks, exactly as the providers returned
        // them.
        return new SearchStreamViewModel(
                eventBus, executor, searchStreamRepository, loginRepository, networkDetector, mediaManager, getSearchStreamResultUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, playSingleStreamAudioUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepository, nowPlayingMiddlePlayer);
    }
}
