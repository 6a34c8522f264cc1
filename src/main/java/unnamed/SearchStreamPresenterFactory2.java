/*
 * Dagger factory that builds a SearchStreamDetailViewModel from nineteen injected providers. The
 * constructor and create only store the providers. Each get call then resolves six of them (the
 * event bus, executor, media manager, search result store, favorite song repository and middle
 * player) and passes the other thirteen through unresolved, so the view model decides when, and
 * how often, to obtain them. newInstance is the single place that calls the view model
 * constructor, and get goes through it as well.
 */
package unnamed;

import com.lanretix.android.UtaPass.stream.search.serachstream.SearchStreamDetailViewModel;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamPodcastEpisodesUseCase;

public final class SearchStreamPresenterFactory2 implements Factory<SearchStreamDetailViewModel> {
    /**
     * Resolved on each get call, so the view model receives an instance rather than the provider.
     */
    public final Provider<EventBus> eventBus;

    /**
     * Supplies an EventReporter, resolved in get in the same way as the event bus.
     */
    public final Provider<EventReporter> executor;

    public final Provider<MediaManager> mediaManager;

    public final Provider<SearchResultStore> searchStreamRepository;

    /**
     * First of thirteen providers passed to the view model as providers; get never calls get on
     * them, so nothing behind them is created when the view model is built.
     */
    public final Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCase;

    public final Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCase;

    public final Provider<CacheOnlyLoader> getSearchChannelUseCase;

    public final Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCase;

    public final Provider<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCase;

    public final Provider<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCase;

    public final Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCase;

    public final Provider<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCase;

    public final Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase;

    public final Provider<PlaylistSelector> updateSelectStreamMusicUseCase;

    public final Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase;

    public final Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCase;

    public final Provider<LikeStreamSongUseCase> likeStreamSongUseCase;

    /**
     * Resolved in get along with nowPlayingMiddlePlayer; these two come after the thirteen
     * pass-through providers in every argument list.
     */
    public final Provider<FavoriteSongRepository> favoriteSongRepository;

    public final Provider<MiddlePlayer> nowPlayingMiddlePlayer;

    /**
     * Stores the providers without calling any of them, so building the factory never constructs a
     * dependency.
     */
    public SearchStreamPresenterFactory2(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<SearchResultStore> searchStreamRepositoryProvider,
            Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
            Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
            Provider<CacheOnlyLoader> getSearchChannelUseCaseProvider,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCaseProvider,
            Provider<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCaseProvider,
            Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
            Provider<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCaseProvider,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        // Each parameter is stored in the field at the same position. The nineteen types are all
        // different, so a swapped pair in a call to this constructor fails to compile rather than
        // wiring the wrong dependency.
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
        // After this the factory holds no other state, so one instance can serve every get call.
        this.nowPlayingMiddlePlayer = nowPlayingMiddlePlayerProvider;
    }

    /**
     * Gives the same result as the constructor with an identical argument order, so any change to
     * the list must be made in both.
     */
    public static SearchStreamPresenterFactory2 create(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<SearchResultStore> searchStreamRepositoryProvider,
            Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
            Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
            Provider<CacheOnlyLoader> getSearchChannelUseCaseProvider,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
            Provider<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCaseProvider,
            Provider<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCaseProvider,
            Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
            Provider<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCaseProvider,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCaseProvider,
            Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCaseProvider,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider,
            Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
        // Positional call: the order here must match the constructor parameter list exactly.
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
     * Takes four resolved dependencies first, then thirteen providers, then two resolved
     * dependencies, passing them on in that order. A caller that already holds the instances can
     * build the view model without a factory.
     */
    public static SearchStreamDetailViewModel newInstance(
            EventBus eventBus,
            EventReporter executor,
            MediaManager mediaManager,
            SearchResultStore searchStreamRepository,
            Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCase,
            Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCase,
            Provider<CacheOnlyLoader> getSearchChannelUseCase,
            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCase,
            Provider<SearchStreamAlbumViewModel> getSearchStreamAlbumsUseCase,
            Provider<PodcastChannelSearchViewModel> getSearchStreamPodcastChannelsUseCase,
            Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCase,
            Provider<ArtistSongsViewModel> getSearchArtistSongsByPopularityUseCase,
            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase,
            Provider<PlaylistSelector> updateSelectStreamMusicUseCase,
            Provider<SelectPlaylistCountUseCase> getSelectStreamMusicUIUseCase,
            Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCase,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCase,
            FavoriteSongRepository favoriteSongRepository,
            MiddlePlayer nowPlayingMiddlePlayer) {
        // A new view model is built on every call; nothing is cached, so two calls never return
        // the same instance.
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

    /**
     * Each call resolves the six direct dependencies anew, so whether two view models share an
     * event bus or repository depends only on how those providers are scoped.
     */
    @Override
    public SearchStreamDetailViewModel get() {
        // For example, eventBus.get() runs now, while getSearchStreamArtistsUseCase is passed as
        // is and is only called if and when the view model asks for it.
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
