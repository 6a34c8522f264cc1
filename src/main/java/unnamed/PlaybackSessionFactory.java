/*
 * Dagger factory that builds a PlaySingleTrackUseCase from seven injected providers. create wraps
 * the providers, and get pulls one value from each and passes them to newInstance, which calls the
 * use-case constructor directly. No instance is cached here, so every get call builds a new use
 * case. Whether its dependencies are shared depends on how each provider is scoped.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;

public final class PlaybackSessionFactory implements Factory<PlaySingleTrackUseCase> {
    public final Provider<EventBus> eventBusProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

    /**
     * The field names differ from the held types (SelectionSlots, Range2, PlaybackPlayer). Wiring
     * depends only on argument position, which must match the PlaySingleTrackUseCase constructor
     * order.
     */
    public final Provider<SelectionSlots> repeatModeRepositoryProvider;

    public final Provider<Range2> playModeRepositoryProvider;

    public final Provider<PlaybackPlayer> middlePlayerProvider;

    public PlaybackSessionFactory(Provider<EventBus> eventBusProvider,
            Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider,
            Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider, Provider<SelectionSlots> repeatModeRepositoryProvider,
            Provider<Range2> playModeRepositoryProvider, Provider<PlaybackPlayer> middlePlayerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
        this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
        this.playModeRepositoryProvider = playModeRepositoryProvider;
        this.middlePlayerProvider = middlePlayerProvider;
    }

    /**
     * Static entry point for generated component code; it only stores the providers and resolves
     * nothing yet.
     */
    public static PlaybackSessionFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
            Provider<SelectionSlots> repeatModeRepositoryProvider,
            Provider<Range2> playModeRepositoryProvider,
            Provider<PlaybackPlayer> middlePlayerProvider) {
        return new PlaybackSessionFactory(eventBusProvider, mediaRepositoryProvider, loginRepositoryProvider,
                playlistWrapperBuilderProvider, repeatModeRepositoryProvider, playModeRepositoryProvider,
                middlePlayerProvider);
    }

    /**
     * Lets callers build the use case from ready values without providers. The arguments are
     * forwarded in exactly this order.
     */
    public static PlaySingleTrackUseCase newInstance(EventBus eventBus, MediaRepository mediaRepository,
            LoginRepository loginRepository, PlaylistWrapperBuilder playlistWrapperBuilder, SelectionSlots selectionSlots,
            Range2 range2, PlaybackPlayer playbackPlayer) {
        return new PlaySingleTrackUseCase(
                eventBus,
                mediaRepository,
                loginRepository,
                playlistWrapperBuilder,
                selectionSlots,
                range2,
                playbackPlayer);
    }

    /**
     * Calls get on every provider in field order each time, so each provider's own scoping decides
     * whether values are fresh or reused.
     */
    @Override
    public PlaySingleTrackUseCase get() {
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
