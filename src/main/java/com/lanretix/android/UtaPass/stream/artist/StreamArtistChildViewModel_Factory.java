/*
 * Builds StreamArtistChildViewModel instances from fifteen providers stored at construction. get()
 * resolves five dependencies at once: the executor, event bus, login repository, media manager and
 * favorite-song repository. It hands the ten use-case providers over unresolved, so the view model
 * decides when each use case is obtained. The constructor and create() only store providers;
 * nothing is resolved until get() runs, and each get() produces a new view model. newInstance() is
 * the only place that calls the view model constructor, so its argument order must match that
 * constructor.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistAlbumUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistPlaylistUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistSongsUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.PlayStreamArtistSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.UpdateStreamArtistSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamArtistChildViewModel_Factory implements Factory<StreamArtistChildViewModel> {
    /**
     * Resolved with get() every time a view model is built, as are the event bus, login
     * repository, media manager and favorite-song repository providers. Which instance comes back
     * depends on how each type is bound in the component, not on this factory.
     */
    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    /**
     * This provider and the nine use-case providers after it are never resolved in this class.
     * get() passes the Provider objects themselves, so every get() call on them happens later,
     * inside the view model.
     */
    private final Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider;

    private final Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider;

    private final Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider;

    private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

    /**
     * Its name differs from the matching create() parameter. The value still arrives in the ninth
     * constructor slot, so position and type alone connect the two.
     */
    private final Provider<GetStreamArtistAlbumUIUseCase> getStreamArtistAlbumUIUseCaseCaseProvider;

    private final Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider;

    private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

    private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

    private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

    private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

    /**
     * Unlike the use-case providers before it, this one is resolved eagerly in get(), so the view
     * model receives a ready repository instance rather than a provider.
     */
    private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

    /**
     * Only stores the fifteen providers and calls none of them. Building the factory therefore
     * never triggers creation of any dependency; that work is deferred to get().
     */
    public StreamArtistChildViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
                                              Provider<EventBus> eventBusProvider,
                                              Provider<LoginRepository> loginRepositoryProvider,
                                              Provider<MediaManager> mediaManagerProvider,
                                              Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
                                              Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider,
                                              Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider,
                                              Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
                                              Provider<GetStreamArtistAlbumUIUseCase> getStreamArtistAlbumUIUseCaseCaseProvider,
                                              Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
                                              Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
                                              Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                              Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                                              Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                              Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.updateStreamArtistSongUseCaseProvider = updateStreamArtistSongUseCaseProvider;
        this.getStreamArtistPlaylistUIUseCaseProvider = getStreamArtistPlaylistUIUseCaseProvider;
        this.getStreamArtistSongsUIUseCaseProvider = getStreamArtistSongsUIUseCaseProvider;
        this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
        this.getStreamArtistAlbumUIUseCaseCaseProvider = getStreamArtistAlbumUIUseCaseCaseProvider;
        this.playStreamArtistSongsUseCaseProvider = playStreamArtistSongsUseCaseProvider;
        this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
    }

    @Override
    public StreamArtistChildViewModel get() {
        // Each call makes a new StreamArtistChildViewModel. The four leading arguments and the
        // last one are fetched from their providers at this moment, while positions five through
        // fourteen pass the providers unchanged. Nothing here caches, so two calls yield two
        // separate view models, each holding the same ten provider objects.
        return newInstance(executorProvider.get(),
                eventBusProvider.get(),
                loginRepositoryProvider.get(),
                mediaManagerProvider.get(),
                updateStreamArtistSongUseCaseProvider,
                getStreamArtistPlaylistUIUseCaseProvider,
                getStreamArtistSongsUIUseCaseProvider,
                getStreamTrackItemContextMenuUseCaseProvider,
                getStreamArtistAlbumUIUseCaseCaseProvider,
                playStreamArtistSongsUseCaseProvider,
                playSingleStreamAudioUseCaseProvider,
                playlistBehaviorUseCaseProvider,
                playChannelUseCaseProvider,
                likeStreamSongUseCaseProvider,
                favoriteSongRepositoryProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It adds no checks, so null providers are
     * stored as given. A null provider among the first four or the last one fails with
     * NullPointerException when get() dereferences it. A null use-case provider is passed on to
     * the view model unchanged.
     */
    public static StreamArtistChildViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
                                                            Provider<EventBus> eventBusProvider,
                                                            Provider<LoginRepository> loginRepositoryProvider,
                                                            Provider<MediaManager> mediaManagerProvider,
                                                            Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
                                                            Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider,
                                                            Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider,
                                                            Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
                                                            Provider<GetStreamArtistAlbumUIUseCase> getStreamArtistAlbumUIUseCaseProvider,
                                                            Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCaseProvider,
                                                            Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
                                                            Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                                            Provider<PlayChannelUseCase> playChannelUseCaseProvider,
                                                            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                                            Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
        return new StreamArtistChildViewModel_Factory(executorProvider,
                eventBusProvider,
                loginRepositoryProvider,
                mediaManagerProvider,
                updateStreamArtistSongUseCaseProvider,
                getStreamArtistPlaylistUIUseCaseProvider,
                getStreamArtistSongsUIUseCaseProvider,
                getStreamTrackItemContextMenuUseCaseProvider,
                getStreamArtistAlbumUIUseCaseProvider,
                playStreamArtistSongsUseCaseProvider,
                playSingleStreamAudioUseCaseProvider,
                playlistBehaviorUseCaseProvider,
                playChannelUseCaseProvider,
                likeStreamSongUseCaseProvider,
                favoriteSongRepositoryProvider);
    }

    /**
     * Takes resolved values for the first four parameters and the last one, and raw providers for
     * the middle ten, matching what get() supplies. It can also be called directly with hand-built
     * arguments, which bypasses the providers stored in this factory.
     */
    public static StreamArtistChildViewModel newInstance(UseCaseExecutor executor,
                                                         EventBus eventBus,
                                                         LoginRepository loginRepository,
                                                         MediaManager mediaManager,
                                                         Provider<UpdateStreamArtistSongUseCase> updateStreamArtistSongUseCaseProvider,
                                                         Provider<GetStreamArtistPlaylistUIUseCase> getStreamArtistPlaylistUIUseCaseProvider,
                                                         Provider<GetStreamArtistSongsUIUseCase> getStreamArtistSongsUIUseCaseProvider,
                                                         Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCase,
                                                         Provider<GetStreamArtistAlbumUIUseCase> getStreamArtistAlbumUIUseCaseCaseProvider,
                                                         Provider<PlayStreamArtistSongsUseCase> playStreamArtistSongsUseCase,
                                                         Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
                                                         Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCase,
                                                         Provider<PlayChannelUseCase> playChannelUseCase,
                                                         Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                                         FavoriteSongRepository favoriteSongRepository) {
        // Arguments are passed in the order they arrive. Each provider has a distinct generic
        // type, so swapping two of them fails to compile. Even so, this call and the view model
        // constructor signature have to be changed together.
        return new StreamArtistChildViewModel(executor,
                eventBus,
                loginRepository,
                mediaManager,
                updateStreamArtistSongUseCaseProvider,
                getStreamArtistPlaylistUIUseCaseProvider,
                getStreamArtistSongsUIUseCaseProvider,
                getStreamTrackItemContextMenuUseCase,
                getStreamArtistAlbumUIUseCaseCaseProvider,
                playStreamArtistSongsUseCase,
                playSingleStreamAudioUseCaseProvider,
                playlistBehaviorUseCase,
                playChannelUseCase,
                likeStreamSongUseCaseProvider,
                favoriteSongRepository);
    }
}
