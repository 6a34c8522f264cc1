/*
 * Dagger factory for ExecutorBound: each get() call draws an EventReporter from the stored
 * provider and builds a new ExecutorBound through the static newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorBoundFactory implements Factory<ExecutorBound> {
  public final Provider<EventReporter> executorProvider;

  public ExecutorBoundFactory(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ExecutorBound get() {
    return newInstance(executorProvider.get());
  }

  public static ExecutorBoundFactory create(Provider<EventReporter> executorProvider) {
    return new ExecutorBoundFactory(executorProvider);
  }

  public static ExecutorBound newInstance(EventReporter executor) {
    return new ExecutorBound(executor);
  }
}
