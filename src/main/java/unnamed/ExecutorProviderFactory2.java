/*
 * Dagger factory whose get builds a new, unscoped TaskExecutor around the UseCaseExecutor the
 * provider returns at that moment, so each call yields a fresh executor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ExecutorProviderFactory2 implements Factory<TaskExecutor> {
  public final Provider<UseCaseExecutor> executorProvider;

  public ExecutorProviderFactory2(Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ExecutorProviderFactory2 newInstance(Provider<UseCaseExecutor> executorProvider) {
    return new ExecutorProviderFactory2(executorProvider);
  }

  public static TaskExecutor provideInstance(UseCaseExecutor executor2) {
    return new TaskExecutor(executor2);
  }

  @Override
  public TaskExecutor get() {
    return provideInstance(executorProvider.get());
  }
}
