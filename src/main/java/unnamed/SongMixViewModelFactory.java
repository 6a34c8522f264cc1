package unnamed;

/**
 * This builds a PlayerInteractor from six providers and caches nothing, so each get() constructs a
 * new one.
 */
public final class SongMixViewModelFactory implements TC0<PlayerInteractor> {
    public final ZQ2<EventBus> eventBusProvider;
    public final ZQ2<EventReporter> executorProvider;
    public final ZQ2<MediaManager> mediaManagerProvider;
    public final ZQ2<ParamRequester> trackMyUtaRegisterUseCaseProvider;
    public final ZQ2<SongLikeCheckUseCase> checkLikeSongUseCaseProvider;//歌曲是否喜欢检测UseCase
    public final ZQ2<ScopeProvider> coroutineScopeProvider;

    @Override
    public final PlayerInteractor get() {
        // Five dependencies are fetched from their providers now, but the like-check use case is
        // handed over as its provider, so PlayerInteractor receives the ZQ2 itself rather than an
        // instance. The argument order must match the PlayerInteractor constructor.
        return new PlayerInteractor(this.eventBusProvider.get(),
                this.executorProvider.get(),
                this.mediaManagerProvider.get(),
                this
                        .trackMyUtaRegisterUseCaseProvider.get(),
                this.checkLikeSongUseCaseProvider, this
                .coroutineScopeProvider.get());
    }

    public SongMixViewModelFactory(ZQ2<EventBus> eventBusProvider,
                                   ZQ2<EventReporter> executor,
                                   ZQ2<MediaManager> mediaManagerProvider,
                                   ZQ2<ParamRequester> trackMyUtaRegisterUseCase,
                                   ZQ2<SongLikeCheckUseCase> checkLikeSongUseCase,
                                   ZQ2<ScopeProvider> coroutineScope) {

        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executor;
        this.mediaManagerProvider= mediaManagerProvider;
        this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCase;
        this.checkLikeSongUseCaseProvider = checkLikeSongUseCase;
        this.coroutineScopeProvider = coroutineScope;
    }

    public static SongMixViewModelFactory create(ZQ2<EventBus> eventBusProvider,
                                                 ZQ2<EventReporter> executorProvider,
                                                 ZQ2<MediaManager> mediaManagerProvider,
                                           ZQ2<ParamRequester> trackMyUtaRegisterUseCaseProvider,
                                           ZQ2<SongLikeCheckUseCase> checkLikeSongUseCaseProvider,
                                           ZQ2<ScopeProvider> coroutineScopeProvider) {
        return new SongMixViewModelFactory(eventBusProvider,
                executorProvider, mediaManagerProvider,trackMyUtaRegisterUseCaseProvider,
                checkLikeSongUseCaseProvider, coroutineScopeProvider);
    }

    /**
     * This mirrors get() for callers that already hold instances, and the like-check use case
     * still arrives as a provider.
     */
    public static PlayerInteractor newInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, ParamRequester usecase, ZQ2<SongLikeCheckUseCase> checkLikeSongUseCase, ScopeProvider coroutineScope) {
        return new PlayerInteractor(eventBus, executor, mediaManager, usecase, checkLikeSongUseCase, coroutineScope);
    }
}
