package unnamed;

public final class TopChartViewModelFactory implements Factory<GetTopChannelUIDataUseCase> {
    public final Provider3<EventReporter> executorLazyProvider;
    public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<TopChartUseCase> topChartRepositoryProvider;

    @Override
    public GetTopChannelUIDataUseCase get() {
        return new GetTopChannelUIDataUseCase(this.loginRepositoryProvider.get(), this.topChartRepositoryProvider.get(), DoubleCheck.a(this.executorLazyProvider), DoubleCheck.a(this.loginUseCaseLazyProvider));
    }

    public TopChartViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<TopChartUseCase> topChartRepositoryProvider,
                                    Provider3<EventReporter> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.topChartRepositoryProvider = topChartRepositoryProvider;
        this.executorLazyProvider = executorLazyProvider;
        this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
    }

    public static TopChartViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider,
                                                    Provider3<TopChartUseCase> topChartRepositoryProvider,
                                                    Provider3<EventReporter> executorLazyProvider,
                                                    Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
        return new TopChartViewModelFactory(loginRepositoryProvider, topChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
    }

    public static GetTopChannelUIDataUseCase newInstance(LoginRepository loginRepository, TopChartUseCase topChartRepository, Lazy3<EventReporter> executorLazy, Lazy3<LoginUseCase2> loginUseCaseLazy) {
        return new GetTopChannelUIDataUseCase(loginRepository, topChartRepository, executorLazy, loginUseCaseLazy);
    }
}
