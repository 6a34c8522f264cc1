package unnamed;

/**
 * Each get() builds a new LoginStateViewModel and pulls all three dependencies from their
 * providers at that moment, with nothing cached.
 */
public final class LoginStateViewModelFactory implements TC0<LoginStateViewModel> {
    public final Provider3<AppManager> appManagerProvider;

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<NetworkInteractor> networkInteractorProvider;

    public LoginStateViewModelFactory(Provider3<AppManager> appManagerProvider,
                      Provider3<LoginRepository> loginRepositoryProvider,
                      Provider3<NetworkInteractor> networkInteractorProvider) {
        this.appManagerProvider = appManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.networkInteractorProvider = networkInteractorProvider;
    }

    public static LoginStateViewModelFactory create(Provider3<AppManager> appManagerProvider,
                                    Provider3<LoginRepository> loginRepositoryProvider,
                                    Provider3<NetworkInteractor> networkInteractorProvider) {
        return new LoginStateViewModelFactory(appManagerProvider, loginRepositoryProvider, networkInteractorProvider);
    }


    /**
     * Builds from dependencies the caller has already resolved, bypassing the providers.
     */
    public static LoginStateViewModel newInstance(AppManager appManager, LoginRepository loginRepository, NetworkInteractor networkInteractor) {
        return new LoginStateViewModel(appManager, loginRepository, networkInteractor);
    }

    @Override
    public LoginStateViewModel get() {
        return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), networkInteractorProvider.get());
    }
}
