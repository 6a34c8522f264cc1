/*
 * Builds FavoriteSongMixPlaylistUseCase objects for a Dagger graph. The constructor or create
 * stores seven Providers. Each get() call then draws one value from every provider and passes the
 * seven values to newInstance, which calls the use case constructor. newInstance can also be
 * called directly with ready-made dependencies, without any Provider. The parameter order is the
 * same in the constructor, create and newInstance, and it must match the use case constructor
 * because the values pass by position.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class FavoriteSongMixViewModelFactory implements Factory<FavoriteSongMixPlaylistUseCase> {
    /**
     * These provider fields are read only by get(). They are public and final, so the constructor
     * sets them once and they never change afterwards.
     */
    public final Provider<CachedRepository> favoriteSongMixRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<NetworkDetector> networkDetectorProvider;

    public final Provider<Context> contextProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<AppManager> appManagerProvider;

    public final Provider<MiddlePlayer2> mainMiddlePlayerProvider;

    public FavoriteSongMixViewModelFactory(Provider<CachedRepository> favoriteSongMixRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider, Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider,
            Provider<MiddlePlayer2> mainMiddlePlayerProvider) {
        this.favoriteSongMixRepositoryProvider = favoriteSongMixRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
        this.mainMiddlePlayerProvider = mainMiddlePlayerProvider;
    }

    /**
     * Asks every provider for a value, in parameter order, on each call. Because newInstance uses
     * new, every call returns a separate use case object. Whether its dependencies are shared
     * between calls depends on how each Provider was bound.
     */
    @Override
    public FavoriteSongMixPlaylistUseCase get() {
        return newInstance(favoriteSongMixRepositoryProvider.get(),
                loginRepositoryProvider.get(),
                networkDetectorProvider.get(),
                contextProvider.get(),
                eventBusProvider.get(),
                appManagerProvider.get(),
                mainMiddlePlayerProvider.get());
    }

    /**
     * Takes the same seven providers in the same order as the constructor and returns a new
     * factory. No provider is called here, so dependencies are resolved only when get() runs.
     */
    public static FavoriteSongMixViewModelFactory create(
            Provider<CachedRepository> favoriteSongMixRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider, Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider,
            Provider<MiddlePlayer2> mainMiddlePlayerProvider) {
        return new FavoriteSongMixViewModelFactory(favoriteSongMixRepositoryProvider, loginRepositoryProvider, networkDetectorProvider, contextProvider, eventBusProvider, appManagerProvider, mainMiddlePlayerProvider);
    }

    /**
     * Passes the dependencies straight to the use case constructor in the order received. A caller
     * that already holds the objects can use this without going through Providers.
     */
    public static FavoriteSongMixPlaylistUseCase newInstance(
            CachedRepository favoriteSongMixRepository, LoginRepository loginRepository,
            NetworkDetector networkDetector, Context context, EventBus eventBus,
            AppManager appManager, MiddlePlayer2 mainMiddlePlayer) {
        return new FavoriteSongMixPlaylistUseCase(favoriteSongMixRepository, loginRepository, networkDetector, context, eventBus, appManager, mainMiddlePlayer);
    }
}
