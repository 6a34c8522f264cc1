package unnamed;

/**
 * Each get() returns a fresh GetTopGrossingUIDataUseCase.
 */
public final class TopChartViewModelFactory implements Factory<GetTopGrossingUIDataUseCase> {
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<TopChartUseCase> topChartRepositoryProvider;
    public final Provider3<EventReporter> executorLazyProvider;
    public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;

    public TopChartViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<TopChartUseCase> topChartRepositoryProvider, Provider3<EventReporter> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.topChartRepositoryProvider = topChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    @Override
    public GetTopGrossingUIDataUseCase get() {
        // The login repository and top chart use case are resolved eagerly. The other two are
        // wrapped in SingleCheck lazies and resolve at most once, on first access.
        return newInstance(this.loginRepositoryProvider.get(), this.topChartRepositoryProvider.get(), SingleCheck.asLazy(this.executorLazyProvider), SingleCheck.asLazy(this.loginUseCaseLazyProvider));
    }

    public static TopChartViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<TopChartUseCase> topChartRepositoryProvider, Provider3<EventReporter> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        return new TopChartViewModelFactory(loginRepositoryProvider, topChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    /**
     * Argument order must match the use case constructor, because both lazies have the same Lazy3
     * shape.
     */
    public static GetTopGrossingUIDataUseCase newInstance(LoginRepository loginRepository, TopChartUseCase topChartRepository, Lazy3<EventReporter> executorLazy, Lazy3<LoginUseCase2> loginUseCaseLazy) {
        return new GetTopGrossingUIDataUseCase(loginRepository, topChartRepository, executorLazy, loginUseCaseLazy);
    }
}
