package unnamed;

import com.lanretix.android.UtaPass.nowplaying.NowPlayingViewModel;

/**
 * Builds a NowPlayingViewModel from a provider for each of its thirteen dependencies. Every call
 * to get builds a new view model.
 */
public final class NowPlayingFactory implements Factory<NowPlayingViewModel> {
    public final Provider3<AudioRewindUseCase> audioRewindUseCaseProvider;
    public final Provider3<AudioForwardUseCase> audioForwardUseCaseProvider;
    /**
     * Field names do not always follow the provided type. Go by the type argument when matching
     * arguments.
     */
    public final Provider3<PodcastApi> podcastChannelUseCaseProvider;
    public final Provider3<StateSource> nowPlayingUseCaseProvider;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<PodcastPlayer> podcastPlayerProvider;
    public final Provider3<MediaManager> mediaManagerProvider;
    public final Provider3<GetDownloadStateCheckerUseCase> downloadStateCheckerUseCaseProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
    public final Provider3<EventSource> trackRepositoryProvider;
    public final Provider3<MiddlePlayer> middlePlayerProvider;
    public final Provider3<LoginUseCase2> loginUseCaseProvider;


    /**
     * Parameters are positional. Their order differs from the field declaration order and must
     * stay aligned with create and newInstance. Every provider has a distinct type argument, so a
     * swapped argument fails to compile rather than wiring the wrong dependency.
     */
    public NowPlayingFactory(Provider3<EventBus> eventBusProvider,
                             Provider3<PodcastPlayer> podcastPlayerProvider,
                             Provider3<MediaManager> mediaManagerProvider,
                             Provider3<LoginRepository> loginRepositoryProvider,
                             Provider3<AudioRewindUseCase> audioRewindUseCaseProvider,
                             Provider3<AudioForwardUseCase> audioForwardUseCaseProvider,
                             Provider3<PodcastApi> podcastChannelUseCaseProvider,
                             Provider3<StateSource> nowPlayingUseCaseProvider,
                             Provider3<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                             Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                             Provider3<EventSource> trackRepositoryProvider,
                             Provider3<MiddlePlayer> middlePlayerProvider,
                             Provider3<LoginUseCase2> loginUseCaseProvider) {
        this.eventBusProvider = eventBusProvider;
        this.podcastPlayerProvider = podcastPlayerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.audioRewindUseCaseProvider = audioRewindUseCaseProvider;
        this.audioForwardUseCaseProvider = audioForwardUseCaseProvider;
        this.podcastChannelUseCaseProvider = podcastChannelUseCaseProvider;
        this.nowPlayingUseCaseProvider = nowPlayingUseCaseProvider;
        this.downloadStateCheckerUseCaseProvider = getDownloadStateCheckerUseCaseProvider;
        this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
        this.trackRepositoryProvider = trackRepositoryProvider;
        this.middlePlayerProvider = middlePlayerProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
    }


    /**
     * Six dependencies are resolved right away through get. The other seven are handed over as
     * providers, so the view model decides when, and how often, to resolve them.
     */
    @Override
    public NowPlayingViewModel get() {
        return newInstance(eventBusProvider.get(), podcastPlayerProvider.get(),
                mediaManagerProvider.get(), loginRepositoryProvider.get(),
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                downloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepositoryProvider.get(), middlePlayerProvider.get(),
                loginUseCaseProvider);
    }

    /**
     * Static entry point with the same parameter order as the constructor. It adds no checks.
     */
    public static NowPlayingFactory create(Provider3<EventBus> eventBusProvider,
                                           Provider3<PodcastPlayer> podcastPlayerProvider,
                                           Provider3<MediaManager> mediaManagerProvider,
                                           Provider3<LoginRepository> loginRepositoryProvider,
                                           Provider3<AudioRewindUseCase> audioRewindUseCaseProvider,
                                           Provider3<AudioForwardUseCase> audioForwardUseCaseProvider,
                                           Provider3<PodcastApi> podcastChannelUseCaseProvider,
                                           Provider3<StateSource> nowPlayingUseCaseProvider,
                                           Provider3<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                                           Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                           Provider3<EventSource> trackRepositoryProvider,
                                           Provider3<MiddlePlayer> middlePlayerProvider,
                                           Provider3<LoginUseCase2> loginUseCaseProvider) {
        return new NowPlayingFactory(eventBusProvider, podcastPlayerProvider,
                mediaManagerProvider, loginRepositoryProvider,
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepositoryProvider, middlePlayerProvider,
                loginUseCaseProvider);
    }

    /**
     * Takes already resolved instances for the six eager dependencies. The argument order must
     * match the NowPlayingViewModel constructor exactly.
     */
    public static NowPlayingViewModel newInstance(EventBus eventBus, PodcastPlayer podcastPlayer,
                                                  MediaManager mediaManager,
                                                  LoginRepository loginRepository,
                                                  Provider3<AudioRewindUseCase> audioRewindUseCaseProvider,
                                                  Provider3<AudioForwardUseCase> audioForwardUseCaseProvider,
                                                  Provider3<PodcastApi> podcastChannelUseCaseProvider,
                                                  Provider3<StateSource> nowPlayingUseCaseProvider,
                                                  Provider3<GetDownloadStateCheckerUseCase> getDownloadStateCheckerUseCaseProvider,
                                                  Provider3<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
                                                  EventSource trackRepository,
                                                  MiddlePlayer middlePlayer,
                                                  Provider3<LoginUseCase2> loginUseCaseProvider) {
        return new NowPlayingViewModel(eventBus, podcastPlayer,
                mediaManager, loginRepository,
                audioRewindUseCaseProvider, audioForwardUseCaseProvider,
                podcastChannelUseCaseProvider, nowPlayingUseCaseProvider,
                getDownloadStateCheckerUseCaseProvider, playlistBehaviorUseCaseProvider,
                trackRepository, middlePlayer,
                loginUseCaseProvider);
    }
}
