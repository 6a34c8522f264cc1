/*
 * Dagger factory that builds an ExecutorWrapper around an EventReporter. Each get() takes one
 * EventReporter from the provider and builds a new wrapper around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorFactory2 implements Factory<ExecutorWrapper> {
  public final Provider<EventReporter> executorProvider;

  public ExecutorFactory2(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorWrapper get() {
    return createInstance(executorProvider.get());
  }

  public static ExecutorFactory2 create(Provider<EventReporter> executorProvider) {
    return new ExecutorFactory2(executorProvider);
  }

  /**
   * Static path that skips the provider and wraps the given EventReporter directly.
   */
  public static ExecutorWrapper createInstance(EventReporter executor) {
    return new ExecutorWrapper(executor);
  }
}
