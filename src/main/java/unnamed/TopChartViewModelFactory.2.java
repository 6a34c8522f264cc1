/*
 * Dagger factory that produces a GetTopGrossingUIDataUseCase. get resolves the login repository
 * and the top chart use case at once. It passes the EventReporter and LoginUseCase providers as
 * lazies, so the built use case fetches those two only when it first uses them. create stores the
 * four providers, and newInstance calls the constructor.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopGrossingUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class TopChartViewModelFactory implements Factory<GetTopGrossingUIDataUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<TopChartUseCase> topChartRepositoryProvider;
    /**
     * Supplies an EventReporter, which reaches the use case only through a Lazy.
     */
    public final Provider<EventReporter> executorLazyProvider;
    public final Provider<LoginUseCase> loginUseCaseLazyProvider;

    public TopChartViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<TopChartUseCase> topChartRepositoryProvider, Provider<EventReporter> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.topChartRepositoryProvider = topChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    @Override
    public GetTopGrossingUIDataUseCase get() {
        // Each call returns a new use case; the two eager reads happen first, in argument order.
        return newInstance(this.loginRepositoryProvider.get(), this.topChartRepositoryProvider.get(), SingleCheck.asLazy(this.executorLazyProvider), SingleCheck.asLazy(this.loginUseCaseLazyProvider));
    }

    public static TopChartViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<TopChartUseCase> topChartRepositoryProvider, Provider<EventReporter> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
        return new TopChartViewModelFactory(loginRepositoryProvider, topChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    public static GetTopGrossingUIDataUseCase newInstance(LoginRepository loginRepository, TopChartUseCase topChartRepository, Lazy<EventReporter> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
        return new GetTopGrossingUIDataUseCase(loginRepository, topChartRepository, executorLazy, loginUseCaseLazy);
    }
}
