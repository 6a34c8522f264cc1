/*
 * Dagger factory for the top-channel UI data use case. On each get(), the login repository and
 * top-chart dependency are resolved immediately. The EventReporter and LoginUseCase providers are
 * wrapped with DoubleCheck.lazy, so those two are resolved only when the use case first calls
 * get() on its Lazy, and that Lazy then returns the same instance each time. Each get() builds a
 * fresh use case with fresh Lazy wrappers, so a lazily resolved instance is not shared between use
 * cases unless the provider is scoped.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.topchart.GetTopChannelUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public final class TopChartViewModelFactory implements Factory<GetTopChannelUIDataUseCase> {
    public final Provider<EventReporter> executorLazyProvider;
    public final Provider<LoginUseCase> loginUseCaseLazyProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<TopChartUseCase> topChartRepositoryProvider;

    @Override
    public GetTopChannelUIDataUseCase get() {
        // Argument order must match the use case constructor: repository, top-chart dependency,
        // then the two Lazy wrappers.
        return new GetTopChannelUIDataUseCase(this.loginRepositoryProvider.get(), this.topChartRepositoryProvider.get(), DoubleCheck.lazy(this.executorLazyProvider), DoubleCheck.lazy(this.loginUseCaseLazyProvider));
    }

    public TopChartViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<TopChartUseCase> topChartRepositoryProvider,
                                    Provider<EventReporter> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.topChartRepositoryProvider = topChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static TopChartViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider,
                                                    Provider<TopChartUseCase> topChartRepositoryProvider,
                                                    Provider<EventReporter> executorLazyProvider,
                                                    Provider<LoginUseCase> loginUseCaseLazyProvider) {
        return new TopChartViewModelFactory(loginRepositoryProvider, topChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    /**
     * Takes ready-made Lazy values, so the caller decides how and when they are resolved.
     */
    public static GetTopChannelUIDataUseCase newInstance(LoginRepository loginRepository, TopChartUseCase topChartRepository, Lazy<EventReporter> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
        return new GetTopChannelUIDataUseCase(loginRepository, topChartRepository, executorLazy, loginUseCaseLazy);
    }
}
