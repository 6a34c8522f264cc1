/*
 * Dagger factory for LoginPresenter that holds four providers and builds a new presenter on each
 * get call.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class LoginPresenterFactory3
        implements Factory<LoginPresenter> {
    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<ChartRepository> latestChartRepositoryProvider;

    /**
     * Named lazy because its value reaches the presenter wrapped by DoubleCheck.lazy rather than
     * as a direct instance.
     */
    public final Provider<EventReporter> executorLazyProvider;

    public final Provider<LoginUseCase> loginUseCaseLazyProvider;

    public LoginPresenterFactory3(
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ChartRepository> latestChartRepositoryProvider,
            Provider<EventReporter> executorLazyProvider,
            Provider<LoginUseCase> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.latestChartRepositoryProvider = latestChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static LoginPresenterFactory3 create(
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<ChartRepository> latestChartRepositoryProvider,
            Provider<EventReporter> executorLazyProvider,
            Provider<LoginUseCase> loginUseCaseLazyProvider) {
        return new LoginPresenterFactory3(
                loginRepositoryProvider,
                latestChartRepositoryProvider,
                executorLazyProvider,
                loginUseCaseLazyProvider);
    }

    /**
     * Allows building a presenter without providers, from ready repositories and caller-supplied
     * Lazy wrappers.
     */
    public static LoginPresenter newInstance(
            LoginRepository loginRepository,
            ChartRepository latestChartRepository,
            Lazy<EventReporter> executorLazy,
            Lazy<LoginUseCase> loginUseCaseLazy) {
        return new LoginPresenter(
                loginRepository, latestChartRepository, executorLazy, loginUseCaseLazy);
    }

    @Override
    public LoginPresenter get() {
        // Both repositories are fetched right away. DoubleCheck.lazy defers the EventReporter and
        // LoginUseCase lookups until the presenter first calls get on them, then keeps returning
        // that one value for this presenter. Separate presenters each get their own Lazy wrappers.
        return newInstance(
                loginRepositoryProvider.get(),
                latestChartRepositoryProvider.get(),
                DoubleCheck.lazy(executorLazyProvider),
                DoubleCheck.lazy(loginUseCaseLazyProvider));
    }
}
