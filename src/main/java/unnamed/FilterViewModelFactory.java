package unnamed;

public final class FilterViewModelFactory implements Factory<RemoteFetchTask> {
   public final Provider3<LoginRepository> loginRepositoryProvider;
   public final Provider3<ChartRepository> latestChartRepositoryProvider;
   public final Provider3<Executor2> executorLazyProvider;
   public final Provider3<LoginUseCase2> loginUseCaseLazyProvider;

   public FilterViewModelFactory(Provider3<LoginRepository> loginRepositoryProvider, Provider3<ChartRepository> latestChartRepositoryProvider, Provider3<Executor2> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.latestChartRepositoryProvider = latestChartRepositoryProvider;
      this.executorLazyProvider = executorLazyProvider;
      this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
   }

   public static FilterViewModelFactory create(Provider3<LoginRepository> loginRepositoryProvider, Provider3<ChartRepository> latestChartRepositoryProvider, Provider3<Executor2> executorLazyProvider, Provider3<LoginUseCase2> loginUseCaseLazyProvider) {
      return new FilterViewModelFactory(loginRepositoryProvider, latestChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
   }

   public static RemoteFetchTask newInstance(LoginRepository loginRepository, ChartRepository latestChartRepository, Lazy3<Executor2> executorLazy, Lazy3<LoginUseCase2> loginUseCaseLazy) {
      return new RemoteFetchTask(loginRepository, latestChartRepository, executorLazy, loginUseCaseLazy);
   }

   @Override
   public RemoteFetchTask get() {
      // Both repositories are taken from their providers on every call. The executor and login use
      // case are wrapped with DoubleCheck.lazy, so each is fetched on first use and then reused by
      // that task.
      return newInstance(this.loginRepositoryProvider.get(), this.latestChartRepositoryProvider.get(), DoubleCheck.lazy(this.executorLazyProvider), DoubleCheck.lazy(this.loginUseCaseLazyProvider));
   }
}
