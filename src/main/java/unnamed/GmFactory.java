/*
 * Builds ArtistAllTracksDetailViewModel objects for Dagger from nine stored providers. create and
 * the constructor only store them, and each get call builds a new view model through newInstance.
 * Four providers (EventBus, EventReporter, MediaManager, LoginRepository) are resolved in get, so
 * the view model receives instances of those. The other five are handed over as providers, so the
 * view model decides when to obtain those objects and how often. Several field names do not match
 * the types they hold, and the types are what decide what gets injected.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;

public final class GmFactory implements Factory<ArtistAllTracksDetailViewModel> {
    /**
     * The four providers declared here are the ones get resolves on every call.
     */
    public final Provider<EventBus> eventBusProvider;
    public final Provider<EventReporter> executorProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * The five providers from here on are handed to the view model unresolved, without any get
     * call made in this class.
     */
    public final Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider;
    /**
     * Supplies TrackListViewModel objects, as its type shows.
     */
    public final Provider<TrackListViewModel> getArtistDetailContextMenuUseCaseProvider;
    public final Provider<PlayArtistUseCase> playArtistUseCaseProvider;
    /**
     * Supplies LoginStatusViewModel objects, as its type shows.
     */
    public final Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;
    /**
     * Supplies FavoriteToggleTask objects, as its type shows.
     */
    public final Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

    public GmFactory(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
            Provider<TrackListViewModel> getArtistDetailContextMenuUseCaseProvider,
            Provider<PlayArtistUseCase> playArtistUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.artistAllTracksDetailUseCaseProvider = artistAllTracksDetailUseCaseProvider;
        this.getArtistDetailContextMenuUseCaseProvider = getArtistDetailContextMenuUseCaseProvider;
        this.playArtistUseCaseProvider = playArtistUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    }

    public static GmFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<EventReporter> executorProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
            Provider<TrackListViewModel> getArtistDetailContextMenuUseCaseProvider,
            Provider<PlayArtistUseCase> playArtistUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new GmFactory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    /**
     * Static entry point that needs no factory instance; its first four parameters are instances
     * and the last five are providers, matching the view model constructor it calls in the same
     * order.
     */
    public static ArtistAllTracksDetailViewModel newInstance(
            EventBus eventBus,
            EventReporter executor,
            MediaManager mediaManager,
            LoginRepository loginRepository,
            Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
            Provider<TrackListViewModel> getArtistDetailContextMenuUseCaseProvider,
            Provider<PlayArtistUseCase> playArtistUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider) {
        return new ArtistAllTracksDetailViewModel(eventBus, executor, mediaManager, loginRepository, artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }

    @Override
    public ArtistAllTracksDetailViewModel get() {
        // Calls get on the first four providers on every invocation and passes the other five
        // through unchanged, in the same order that newInstance declares.
        return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
    }
}
