/*
 * Dagger factory that builds an ExecutorBoundService around a BackgroundExecutor taken from the
 * injected provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorInjectingFactory implements Factory<ExecutorBoundService> {
  public final Provider<BackgroundExecutor> executorProvider;

  public ExecutorInjectingFactory(Provider<BackgroundExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorBoundService get() {
    // Each get call asks the provider again and constructs a new service, so instances are never
    // shared between calls.
    return newInstance(executorProvider.get());
  }

  public static ExecutorInjectingFactory create(Provider<BackgroundExecutor> executorProvider) {
    return new ExecutorInjectingFactory(executorProvider);
  }

  public static ExecutorBoundService newInstance(BackgroundExecutor executor) {
    return new ExecutorBoundService(executor);
  }
}
