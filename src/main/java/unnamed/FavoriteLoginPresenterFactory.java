package unnamed;

/**
 * Builds a new LibraryPresenter on every get call.
 */
public final class FavoriteLoginPresenterFactory implements Factory<LibraryPresenter> {

    public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider;
    public final Provider3<EventReporter> executorLazyProvider;

    /**
     * The parameter order, not the field declaration order, fixes which provider fills which slot.
     */
    public FavoriteLoginPresenterFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider3<EventReporter> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static FavoriteLoginPresenterFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<FavoriteChannelRepository> favoriteChannelRepositoryProvider, Provider3<EventReporter> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        return new FavoriteLoginPresenterFactory(loginRepositoryProvider, favoriteChannelRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    public static LibraryPresenter newInstance(LoginRepository loginRepository, FavoriteChannelRepository favoriteChannelRepository, Lazy3<EventReporter> executorLazy, Lazy3<LoginUseCase2> loginUseCaseLazy) {
        return new LibraryPresenter(loginRepository, favoriteChannelRepository, executorLazy, loginUseCaseLazy);
    }

    /**
     * The repositories are resolved immediately. The reporter and use case providers go in wrapped
     * by SingleCheck.asLazy.
     */
    @Override
    public LibraryPresenter get() {
        return newInstance(loginRepositoryProvider.get(), favoriteChannelRepositoryProvider.get(), SingleCheck.asLazy(executorLazyProvider), SingleCheck.asLazy(loginUseCaseLazyProvider));
    }
}
