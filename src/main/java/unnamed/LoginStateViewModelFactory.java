/*
 * Dagger factory that builds a LoginStateViewModel from three injected providers. create only
 * stores the providers. Each get() call pulls one AppManager, LoginRepository and
 * NetworkInteractor from them and passes them to newInstance, which calls the constructor
 * directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class LoginStateViewModelFactory implements Factory<LoginStateViewModel> {
    public final Provider<AppManager> appManagerProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<NetworkInteractor> networkInteractorProvider;

    public LoginStateViewModelFactory(Provider<AppManager> appManagerProvider,
                      Provider<LoginRepository> loginRepositoryProvider,
                      Provider<NetworkInteractor> networkInteractorProvider) {
        this.appManagerProvider = appManagerProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.networkInteractorProvider = networkInteractorProvider;
    }

    public static LoginStateViewModelFactory create(Provider<AppManager> appManagerProvider,
                                    Provider<LoginRepository> loginRepositoryProvider,
                                    Provider<NetworkInteractor> networkInteractorProvider) {
        return new LoginStateViewModelFactory(appManagerProvider, loginRepositoryProvider, networkInteractorProvider);
    }


    /**
     * Usable without providers by callers that already hold the three dependencies.
     */
    public static LoginStateViewModel newInstance(AppManager appManager, LoginRepository loginRepository, NetworkInteractor networkInteractor) {
        return new LoginStateViewModel(appManager, loginRepository, networkInteractor);
    }

    @Override
    public LoginStateViewModel get() {
        // The providers are read in constructor-argument order on every call, and no instance is
        // cached here.
        return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), networkInteractorProvider.get());
    }
}
