/*
 * Dagger factory that builds a LibraryPresenter from four providers. Each get() resolves the login
 * and favorite-channel repositories at once. It wraps the EventReporter and LoginUseCase providers
 * into Lazy handles with SingleCheck.asLazy, so those two are only fetched when the presenter
 * asks. No instance is kept, so every call yields a new presenter.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class FavoriteLoginPresenterFactory implements Factory<LibraryPresenter> {

    public final Provider<LoginUseCase> loginUseCaseLazyProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;
    public final Provider<EventReporter> executorLazyProvider;

    /**
     * Takes the providers in this order: login repository, favorite-channel repository,
     * EventReporter, login use case. This differs from the field declaration order, and create
     * forwards them in the same order.
     */
    public FavoriteLoginPresenterFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider<EventReporter> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static FavoriteLoginPresenterFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider<EventReporter> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
        return new FavoriteLoginPresenterFactory(loginRepositoryProvider, favoriteChannelRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    /**
     * Usable without providers, but callers must then supply their own Lazy wrappers for the last
     * two arguments.
     */
    public static LibraryPresenter newInstance(LoginRepository loginRepository, FavoriteChannelRepository favoriteChannelRepository, Lazy<EventReporter> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
        return new LibraryPresenter(loginRepository, favoriteChannelRepository, executorLazy, loginUseCaseLazy);
    }

    @Override
    public LibraryPresenter get() {
        // The repositories are pulled again on each call; the Lazy wrappers delay the
        // EventReporter and LoginUseCase lookups until first use.
        return newInstance(loginRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), SingleCheck.asLazy(executorLazyProvider), SingleCheck.asLazy(loginUseCaseLazyProvider));
    }
}
