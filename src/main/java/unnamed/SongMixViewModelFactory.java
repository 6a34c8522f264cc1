/*
 * Dagger factory that builds a new PlayerInteractor on each get() from six providers. Five
 * providers are resolved at call time. The SongLikeCheckUseCase provider is passed through as a
 * Provider, so get() does not create that dependency itself. create wraps the constructor, and
 * newInstance builds a PlayerInteractor from already resolved values, again taking the like-check
 * dependency as a Provider.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class SongMixViewModelFactory implements Factory<PlayerInteractor> {
    public final Provider<EventBus> eventBusProvider;
    /**
     * Its value is passed as PlayerInteractor's second argument.
     */
    public final Provider<EventReporter> executorProvider;
    public final Provider<MediaManager> mediaManagerProvider;
    public final Provider<ParamRequester> trackMyUtaRegisterUseCaseProvider;
    public final Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider;//歌曲是否喜欢检测UseCase
    public final Provider<ScopeProvider> coroutineScopeProvider;

    /**
     * Arguments follow the order in which the providers are stored. Calling get() twice yields two
     * separate PlayerInteractor objects, each built from what the providers return at that moment.
     */
    @Override
    public final PlayerInteractor get() {
        return new PlayerInteractor(this.eventBusProvider.get(),
                this.executorProvider.get(),
                this.mediaManagerProvider.get(),
                this
                        .trackMyUtaRegisterUseCaseProvider.get(),
                this.checkLikeSongUseCaseProvider, this
                .coroutineScopeProvider.get());
    }

    public SongMixViewModelFactory(Provider<EventBus> eventBusProvider,
                                   Provider<EventReporter> executor,
                                   Provider<MediaManager> mediaManagerProvider,
                                   Provider<ParamRequester> trackMyUtaRegisterUseCase,
                                   Provider<SongLikeCheckUseCase> checkLikeSongUseCase,
                                   Provider<ScopeProvider> coroutineScope) {

        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executor;
        this.mediaManagerProvider= mediaManagerProvider;
        this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCase;
        this.checkLikeSongUseCaseProvider = checkLikeSongUseCase;
        this.coroutineScopeProvider = coroutineScope;
    }

    /**
     * Same as the constructor; the providers are stored as given, without null checks.
     */
    public static SongMixViewModelFactory create(Provider<EventBus> eventBusProvider,
                                                 Provider<EventReporter> executorProvider,
                                                 Provider<MediaManager> mediaManagerProvider,
                                           Provider<ParamRequester> trackMyUtaRegisterUseCaseProvider,
                                           Provider<SongLikeCheckUseCase> checkLikeSongUseCaseProvider,
                                           Provider<ScopeProvider> coroutineScopeProvider) {
        return new SongMixViewModelFactory(eventBusProvider,
                executorProvider, mediaManagerProvider,trackMyUtaRegisterUseCaseProvider,
                checkLikeSongUseCaseProvider, coroutineScopeProvider);
    }

    /**
     * For callers that already hold the values; it mirrors get(), except that nothing is resolved
     * here.
     */
    public static PlayerInteractor newInstance(EventBus eventBus, EventReporter executor, MediaManager mediaManager, ParamRequester usecase, Provider<SongLikeCheckUseCase> checkLikeSongUseCase, ScopeProvider coroutineScope) {
        return new PlayerInteractor(eventBus, executor, mediaManager, usecase, checkLikeSongUseCase, coroutineScope);
    }
}
