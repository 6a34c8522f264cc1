/*
 * A Dagger factory that builds an ExecutorWrapper around an EventReporter. get draws the
 * EventReporter from the provider, while newInstance takes one that the caller supplies directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorFactory3 implements Factory<ExecutorWrapper> {
  public final Provider<EventReporter> executorProvider;

  public ExecutorFactory3(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorWrapper get() {
    // Each call builds a new wrapper, and nothing is cached here.
    return new ExecutorWrapper(executorProvider.get());
  }

  public static ExecutorFactory3 create(
      Provider<EventReporter> executorProvider) {
    return new ExecutorFactory3(executorProvider);
  }

  public static ExecutorWrapper newInstance(EventReporter executor) {
    return new ExecutorWrapper(executor);
  }
}
