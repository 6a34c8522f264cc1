/*
 * Dependency-injection factory that builds a StreamArtistDetailViewModel from fifteen providers
 * captured at construction. get resolves five of them, the event reporter, event bus, login
 * repository, media manager and favorite song repository, into instances on each call, and
 * forwards the other ten as providers so the view model can resolve them itself. The constructor
 * and create only store providers, and newInstance performs the construction, so the argument
 * order in all three must stay aligned with the view model's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

public final class StreamArtistDetailViewModelFactory implements Factory<StreamArtistDetailViewModel> {
    /**
     * Resolved in get on every call, so each new view model receives whatever instance this
     * provider returns at that moment.
     */
    public final Provider<EventReporter> executorProvider;

    /**
     * Like executorProvider, resolved to an instance on each get call.
     */
    public final Provider<EventBus> eventBusProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * The last of the four leading providers that get resolves before building the view model.
     */
    public final Provider<MediaManager> mediaManagerProvider;

    /**
     * From here through likeSongUseCaseProvider the providers reach the view model unresolved,
     * leaving when and how often they are called to the view model.
     */
    public final Provider<StreamArtistPlaylistViewModel> playlistsUseCaseProvider;

    public final Provider<UpdateArtistSongUseCase> updateSongUseCaseProvider;

    public final Provider<StreamArtistSongsViewModel> songsByPopularityUseCaseProvider;

    public final Provider<ArtistSongListViewModel> songsByNewReleaseUseCaseProvider;

    public final Provider<ArtistAlbumsUseCase> albumsUseCaseProvider;

    public final Provider<PlayArtistSongsUseCase> playSongsUseCaseProvider;

    public final Provider<TrackMenuViewModel2> trackContextMenuUseCaseProvider;

    public final Provider<SingleStreamAudioPlayer> playSingleAudioUseCaseProvider;

    public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    public final Provider<LikeStreamSongUseCase> likeSongUseCaseProvider;

    /**
     * Unlike its neighbours, resolved in get to a plain repository instance and passed last.
     */
    public final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    /**
     * Stores each provider without calling it, so building the factory creates none of the
     * dependencies; parameter names differ from the fields they fill, e.g.
     * getStreamArtistDetailPlaylistsUIUseCaseProvider goes into playlistsUseCaseProvider.
     */
    public StreamArtistDetailViewModelFactory(Provider<EventReporter> executorProvider,
                                              Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
                                              Provider<MediaManager> mediaManagerProvider,
                                              Provider<StreamArtistPlaylistViewModel> getStreamArtistDetailPlaylistsUIUseCaseProvider, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
                                              Provider<StreamArtistSongsViewModel> getStreamArtistDetailSongsByPopularityUIUseCaseProvider, Provider<ArtistSongListViewModel> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider,
                                              Provider<ArtistAlbumsUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
                                              Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
                                              Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.playlistsUseCaseProvider = getStreamArtistDetailPlaylistsUIUseCaseProvider;
        this.updateSongUseCaseProvider = updateStreamArtistSongUseCaseProvider;
        this.songsByPopularityUseCaseProvider = getStreamArtistDetailSongsByPopularityUIUseCaseProvider;
        this.songsByNewReleaseUseCaseProvider = getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider;
        this.albumsUseCaseProvider = getStreamArtistDetailAlbumsUIUseCaseProvider;
        this.playSongsUseCaseProvider = playStreamArtistSongsUseCaseProvider;
        this.trackContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
        this.playSingleAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.likeSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    /**
     * Static entry point returning a new factory over the same fifteen providers in the same
     * order; it calls none of them.
     */
    public static StreamArtistDetailViewModelFactory create(Provider<EventReporter> executorProvider,
                                                            Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider,
                                                            Provider<MediaManager> mediaManagerProvider,
                                                            Provider<StreamArtistPlaylistViewModel> getStreamArtistDetailPlaylistsUIUseCaseProvider, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
                                                            Provider<StreamArtistSongsViewModel> getStreamArtistDetailSongsByPopularityUIUseCaseProvider, Provider<ArtistSongListViewModel> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider,
                                                            Provider<ArtistAlbumsUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
                                                            Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
                                                            Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new StreamArtistDetailViewModelFactory(executorProvider, eventBusProvider, loginRepositoryProvider, mediaManagerProvider, getStreamArtistDetailPlaylistsUIUseCaseProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistDetailSongsByPopularityUIUseCaseProvider, getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, getStreamArtistDetailAlbumsUIUseCaseProvider, playStreamArtistSongsUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Takes five ready instances and ten providers, matching the split made in get; it adds no
     * checks and passes every argument to the view model constructor in the order received.
     */
    public static StreamArtistDetailViewModel newInstance(EventReporter executor,
                                                          EventBus eventBus, LoginRepository loginRepository,
                                                          MediaManager mediaManager,
                                                          Provider<StreamArtistPlaylistViewModel> getStreamArtistDetailPlaylistsUIUseCaseProvider, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider, Provider<StreamArtistSongsViewModel> getStreamArtistDetailSongsByPopularityUIUseCaseProvider, Provider<ArtistSongListViewModel> getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, Provider<ArtistAlbumsUseCase> getStreamArtistDetailAlbumsUIUseCaseProvider, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCase,
                                                          Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase,
                                                          Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, FavoriteSongRepository favoriteSongRepository) {
        return new StreamArtistDetailViewModel(executor, eventBus, loginRepository, mediaManager, getStreamArtistDetailPlaylistsUIUseCaseProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistDetailSongsByPopularityUIUseCaseProvider, getStreamArtistDetailSongsByNewReleasedUIUseCaseProvider, getStreamArtistDetailAlbumsUIUseCaseProvider, playStreamArtistSongsUseCase, getStreamTrackItemContextMenuUseCase, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCase, likeStreamSongUseCaseProvider, favoriteSongRepository);
    }

    @Override
    public StreamArtistDetailViewModel get() {
        // Each call builds a new view model and calls the five eager providers again, so whether
        // instances are shared between view models depends on how those providers are scoped, not
        // on this factory.
        return
                newInstance(executorProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), this.playlistsUseCaseProvider, this.updateSongUseCaseProvider, this.songsByPopularityUseCaseProvider, this.songsByNewReleaseUseCaseProvider, this.albumsUseCaseProvider, this.playSongsUseCaseProvider, this.trackContextMenuUseCaseProvider, this.playSingleAudioUseCaseProvider, this.playlistBehaviorUseCaseProvider, this.likeSongUseCaseProvider, this.favoriteSongRepositoryProvider.get());
    }
}
