/*
 * Builds a PodcastPlayer for Dagger from nine providers. Seven dependencies are resolved into
 * instances when a player is built. The PodcastEpisodeUseCase and ChannelContentRepository
 * providers are instead passed to the constructor as Provider objects, leaving their resolution to
 * the player. The constructor and create only store providers, and nothing is resolved until get
 * runs. provideInstance performs the same construction from values the caller has already
 * resolved.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;

/**
 * Calls the PodcastPlayer constructor directly, so no module method or null check sits between the
 * factory and the result.
 */
public final class PodcastPlayerFactory implements Factory<PodcastPlayer> {
    public final Provider<EventBus> eventBusProvider;

    /**
     * Resolved on every get, like the event bus provider.
     */
    public final Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider;

    /**
     * Never resolved in this class; the provider itself is passed through to the player.
     */
    public final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

    public final Provider<TrackRepository> songInfoRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    /**
     * Like podcastEpisodeUseCaseProvider, this is passed to the player as a provider and is not
     * resolved here.
     */
    public final Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider;

    /**
     * Resolved once per get and passed as the last constructor argument.
     */
    public final Provider<MiddlePlayer2> middlePlayerProvider;

    /**
     * Only stores the providers; nothing is resolved during construction.
     */
    public PodcastPlayerFactory(Provider<EventBus> eventBusProvider,
                                Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
                                Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
                                Provider<TrackRepository> songInfoRepositoryProvider,
                                Provider<LoginRepository> loginRepositoryProvider,
                                Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
                                Provider<MediaManager> mediaManagerProvider,
                                Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
                                Provider<MiddlePlayer2> middlePlayerProvider) {
        // All nine fields are final, so a factory's providers never change after construction.
        this.eventBusProvider = eventBusProvider;
        this.playlistWrapperBuilderProvider = playlistWrapperBuilderProvider;
        this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
        this.songInfoRepositoryProvider = songInfoRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.podcastEpisodeRepositoryProvider = podcastEpisodeRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.podcastPlayedRecordUseCaseProvider = podcastPlayedRecordUseCaseProvider;
        this.middlePlayerProvider = middlePlayerProvider;
    }

    /**
     * Static factory that keeps the constructor's argument order and adds no checks or caching.
     */
    public static PodcastPlayerFactory create(Provider<EventBus> eventBusProvider,
                                              Provider<PlaylistWrapperBuilder> playlistWrapperBuilderProvider,
                                              Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
                                              Provider<TrackRepository> songInfoRepositoryProvider,
                                              Provider<LoginRepository> loginRepositoryProvider,
                                              Provider<PodcastEpisodeRepository> podcastEpisodeRepositoryProvider,
                                              Provider<MediaManager> mediaManagerProvider,
                                              Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
                                              Provider<MiddlePlayer2> middlePlayerProvider) {
        return new PodcastPlayerFactory(eventBusProvider,
                playlistWrapperBuilderProvider,
                podcastEpisodeUseCaseProvider,
                songInfoRepositoryProvider,
                loginRepositoryProvider,
                podcastEpisodeRepositoryProvider,
                mediaManagerProvider,
                podcastPlayedRecordUseCaseProvider,
                middlePlayerProvider);
    }

    /**
     * Takes seven resolved values plus the two providers, in the same argument slots get uses, for
     * callers that already hold the instances. It builds a new player on each call.
     */
    public static PodcastPlayer provideInstance(EventBus eventBus,
                                                PlaylistWrapperBuilder playlistWrapperBuilder,
                                                Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
                                                TrackRepository songInfoRepository,
                                                LoginRepository loginRepository,
                                                PodcastEpisodeRepository podcastEpisodeRepository,
                                                MediaManager mediaManager,
                                                Provider<ChannelContentRepository> podcastPlayedRecordUseCaseProvider,
                                                MiddlePlayer2 middlePlayer) {
        return new PodcastPlayer(eventBus,
                playlistWrapperBuilder,
                podcastEpisodeUseCaseProvider,
                songInfoRepository,
                loginRepository,
                podcastEpisodeRepository,
                mediaManager,
                podcastPlayedRecordUseCaseProvider,
                middlePlayer);
    }

    @Override
    public PodcastPlayer get() {
        // Each call resolves the seven direct providers in argument order and builds a new
        // PodcastPlayer. It does not delegate to provideInstance but passes the same arguments in
        // the same order.
        return new PodcastPlayer(eventBusProvider.get(),
                playlistWrapperBuilderProvider.get(),
                podcastEpisodeUseCaseProvider,
                songInfoRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                podcastEpisodeRepositoryProvider.get(),
                mediaManagerProvider.get(),
                podcastPlayedRecordUseCaseProvider,
                middlePlayerProvider.get());
    }
}
