/*
 * Dagger factory that builds a StreamArtistChildViewModel from fifteen providers. get() resolves
 * five of them right away: the event reporter, event bus, login repository, media manager and
 * favorite song repository. It passes the other ten on as providers, so the view model receives
 * them unresolved. create wraps a set of providers in a new factory, while newInstance builds the
 * view model directly from values the caller supplies.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistPlaylistUIUseCase;

public final class StreamArtistViewModelFactory implements Factory<StreamArtistChildViewModel> {
    /**
     * Fields keep the constructor's argument order, which get() and newInstance follow. Several
     * names differ from the types they hold: executor holds an EventReporter provider, and
     * getStreamTrackItemContextMenuUseCase holds a TrackMenuViewModel2 provider.
     */
    public final Provider<EventReporter> executor;
    public final Provider<EventBus> eventBus;
    public final Provider<LoginRepository> loginRepository;
    public final Provider<MediaManager> mediaManager;
    /**
     * The ten providers from here through likeStreamSongUseCase are handed to the view model as
     * they are, without being called here.
     */
    public final Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCase;
    public final Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCase;
    public final Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCase;
    public final Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase;
    public final Provider<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCase;
    public final Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCase;
    public final Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCase;
    public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase;
    public final Provider<PlayChannelUseCase> playChannelUseCase;
    public final Provider<LikeStreamSongUseCase> likeStreamSongUseCase;
    /**
     * One of the five providers that get() calls before the view model is constructed.
     */
    public final Provider<FavoriteSongRepository> favoriteSongRepository;

    /**
     * Stores each provider without calling it, so building the factory resolves no dependency.
     */
    public StreamArtistViewModelFactory(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider, Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider, Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider, Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider, Provider<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCaseCaseProvider, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider, Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<PlayChannelUseCase> playChannelUseCaseProvider, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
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
     * Same as calling the constructor, with the parameters in the same order.
     */
    public static StreamArtistViewModelFactory create(Provider<EventReporter> executorProvider, Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCaseProvider, Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider, Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider, Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider, Provider<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCaseCaseProvider, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCaseProvider, Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider, Provider<PlayChannelUseCase> playChannelUseCaseProvider, Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider, Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new StreamArtistViewModelFactory(executorProvider, eventBusProvider, loginRepositoryProvider, mediaManagerProvider, updateStreamArtistSongUseCaseProvider, getStreamArtistPlaylistUIUseCaseProvider, getStreamArtistSongsUIUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getStreamArtistAlbumUIUseCaseCaseProvider, playStreamArtistSongsUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider, playChannelUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
    }

    /**
     * Builds a new view model on every call and calls the five direct providers again each time.
     * Whether they return shared instances depends on how those providers behave.
     */
    @Override
    public StreamArtistChildViewModel get() {
        // Argument order must match newInstance exactly. Positions five to fourteen are the
        // provider fields themselves, not their values, and the last argument is the resolved
        // favorite song repository.
        return newInstance(executor.get(), eventBus.get(), loginRepository.get(), mediaManager.get(), updateStreamArtistSongUseCase, getStreamArtistPlaylistUIUseCase, getStreamArtistSongsUIUseCase, getStreamTrackItemContextMenuUseCase, getStreamArtistAlbumUIUseCase, playStreamArtistSongsUseCase, playSingleStreamAudioUseCase, playlistBehaviorUseCase, playChannelUseCase, likeStreamSongUseCase, favoriteSongRepository.get());
    }

    /**
     * Lets callers build the view model without the factory. They pass resolved objects for the
     * first four parameters and the last one, and providers for the ten in between.
     */
    public static StreamArtistChildViewModel newInstance(EventReporter executor, EventBus eventBus, LoginRepository loginRepository, MediaManager mediaManager, Provider<UpdateArtistSongUseCase> updateStreamArtistSongUseCase2, Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCase2, Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCase2, Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCase2, Provider<ArtistAlbumViewModel> getStreamArtistAlbumUIUseCase2, Provider<PlayArtistSongsUseCase> playStreamArtistSongsUseCase2, Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCase2, Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase2, Provider<PlayChannelUseCase> playChannelUseCase2, Provider<LikeStreamSongUseCase> likeStreamSongUseCase2, FavoriteSongRepository favoriteSongRepository2) {
        // Forwards every argument, in order, to the view model's constructor.
        return new StreamArtistChildViewModel(executor, eventBus, loginRepository, mediaManager, updateStreamArtistSongUseCase2, getStreamArtistPlaylistUIUseCase2, getStreamArtistSongsUIUseCase2, getStreamTrackItemContextMenuUseCase2, getStreamArtistAlbumUIUseCase2, playStreamArtistSongsUseCase2, playSingleStreamAudioUseCase2, playlistBehaviorUseCase2, playChannelUseCase2, likeStreamSongUseCase2, favoriteSongRepository2);
    }
}
