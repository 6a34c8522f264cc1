package unnamed;

import android.content.Context;

/**
 * Builds a FavoriteSongMixPlaylistUseCase, not a view model. Every get() call reads all seven
 * providers and constructs a new use case. Whether the dependencies passed in are shared between
 * calls depends on what each provider returns.
 */
public final class FavoriteSongMixViewModelFactory implements TC0<FavoriteSongMixPlaylistUseCase> {
    public final ZQ2<CachedRepository> favoriteSongMixRepositoryProvider;

    public final ZQ2<LoginRepository> loginRepositoryProvider;

    public final ZQ2<NetworkDetector> networkDetectorProvider;

    public final ZQ2<Context> contextProvider;

    public final ZQ2<ex0> eventBusProvider;

    public final ZQ2<AppManager> appManagerProvider;

    public final ZQ2<MiddlePlayer2> mainMiddlePlayerProvider;

    public FavoriteSongMixViewModelFactory(ZQ2<CachedRepository> favoriteSongMixRepositoryProvider,
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<Context> contextProvider,
            ZQ2<ex0> eventBusProvider, ZQ2<AppManager> appManagerProvider,
            ZQ2<MiddlePlayer2> mainMiddlePlayerProvider) {
        this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
        this.mainMiddlePlayerProvider = mainMiddlePlayerProvider;
    }

    @Override
    public FavoriteSongMixPlaylistUseCase get() {
        // Providers are resolved in the same order as the newInstance parameters. Adding a
        // dependency means updating the field, both constructors' argument lists and this call
        // together.
        return newInstance(favoriteSongMixRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                networkDetectorProvider.get(),
                contextProvider.get(),
                eventBusProvider.get(),
                appManagerProvider.get(),
                mainMiddlePlayerProvider.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get() is called.
     */
    public static FavoriteSongMixViewModelFactory create(
            ZQ2<CachedRepository> favoriteSongMixRepositoryProvider,
            ZQ2<LoginRepository> loginRepositoryProvider,
            ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<Context> contextProvider,
            ZQ2<ex0> eventBusProvider, ZQ2<AppManager> appManagerProvider,
            ZQ2<MiddlePlayer2> mainMiddlePlayerProvider) {
        return new FavoriteSongMixViewModelFactory(favoriteSongMixRepositoryProvider, loginRepositoryProvider, networkDetectorProvider, contextProvider, eventBusProvider, appManagerProvider, mainMiddlePlayerProvider);
    }

    /**
     * Constructs the use case directly from ready instances, without going through any provider.
     */
    public static FavoriteSongMixPlaylistUseCase newInstance(
            CachedRepository favoriteSongMixRepository, LoginRepository loginRepository,
            NetworkDetector networkDetector, Context context, ex0 eventBus,
            AppManager appManager, MiddlePlayer2 mainMiddlePlayer) {
        return new FavoriteSongMixPlaylistUseCase(favoriteSongMixRepository, loginRepository, networkDetector, context, eventBus, appManager, mainMiddlePlayer);
    }
}
