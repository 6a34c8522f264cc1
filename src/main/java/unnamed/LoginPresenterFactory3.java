package unnamed;

/**
 * Each get resolves both repositories immediately but hands the reporter and login use case over
 * as Lazy3 values.
 */
public final class LoginPresenterFactory3
        implements Factory<LoginPresenter> {
    public final Provider3<LoginRepository> loginRepositoryProvider;

    public final Provider3<ChartRepository> latestChartRepositoryProvider;

    public final Provider3<EventReporter> executorLazyProvider;

    public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;

    public LoginPresenterFactory3(
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<ChartRepository> latestChartRepositoryProvider,
            Provider3<EventReporter> executorLazyProvider,
            Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.latestChartRepositoryProvider = latestChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static LoginPresenterFactory3 create(
            Provider3<LoginRepository> loginRepositoryProvider,
            Provider3<ChartRepository> latestChartRepositoryProvider,
            Provider3<EventReporter> executorLazyProvider,
            Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        return new LoginPresenterFactory3(
                loginRepositoryProvider,
                latestChartRepositoryProvider,
                executorLazyProvider,
                loginUseCaseLazyProvider);
    }

    /**
     * Builds a presenter from values already in hand, without the providers; argument order
     * matches the LoginPresenter constructor.
     */
    public static LoginPresenter newInstance(
            LoginRepository loginRepository,
            ChartRepository latestChartRepository,
            Lazy3<EventReporter> executorLazy,
            Lazy3<LoginUseCase2> loginUseCaseLazy) {
        return new LoginPresenter(
                loginRepository, latestChartRepository, executorLazy, loginUseCaseLazy);
    }

    @Override
    public LoginPresenter get() {
        // The last two providers go through Xl0.a because newInstance takes Lazy3 values for them,
        // not instances.
        return newInstance(
                loginRepositoryProvider.get(),
                latestChartRepositoryProvider.get(),
                Xl0.a(executorLazyProvider),
                Xl0.a(loginUseCaseLazyProvider));
    }
}
