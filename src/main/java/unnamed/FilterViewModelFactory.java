/*
 * Dagger factory that builds a new RemoteFetchTask on every get() call. The login and chart
 * repositories are taken from their providers at once. The executor and login use case providers
 * are wrapped with DoubleCheck.lazy, so each is resolved only when the task first asks for it and
 * is then reused by that Lazy.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class FilterViewModelFactory implements Factory<RemoteFetchTask> {
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<ChartRepository> latestChartRepositoryProvider;
   public final Provider<UseCaseExecutor> executorLazyProvider;
   public final Provider<LoginUseCase> loginUseCaseLazyProvider;

   public FilterViewModelFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<ChartRepository> latestChartRepositoryProvider, Provider<UseCaseExecutor> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.latestChartRepositoryProvider = latestChartRepositoryProvider;
      this.executorLazyProvider = executorLazyProvider;
      this.loginUseCaseLazyProvider = loginUseCaseLazyProvider;
   }

   public static FilterViewModelFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<ChartRepository> latestChartRepositoryProvider, Provider<UseCaseExecutor> executorLazyProvider, Provider<LoginUseCase> loginUseCaseLazyProvider) {
      return new FilterViewModelFactory(loginRepositoryProvider, latestChartRepositoryProvider, executorLazyProvider, loginUseCaseLazyProvider);
   }

   /**
    * Static entry point that builds the task directly from values already resolved, without going
    * through the providers.
    */
   public static RemoteFetchTask newInstance(LoginRepository loginRepository, ChartRepository latestChartRepository, Lazy<UseCaseExecutor> executorLazy, Lazy<LoginUseCase> loginUseCaseLazy) {
      return new RemoteFetchTask(loginRepository, latestChartRepository, executorLazy, loginUseCaseLazy);
   }

   @Override
   public RemoteFetchTask get() {
      // New DoubleCheck.lazy wrappers are made on each call, so each task caches through its own
      // Lazy instances. Whether the underlying objects are shared depends on the providers.
      return newInstance(this.loginRepositoryProvider.get(), this.latestChartRepositoryProvider.get(), DoubleCheck.lazy(this.executorLazyProvider), DoubleCheck.lazy(this.loginUseCaseLazyProvider));
   }
}
