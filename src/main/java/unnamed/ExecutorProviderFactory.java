/*
 * Dagger factory that makes a new ExecutorProvider on every get by taking an EventReporter from
 * the held provider and passing it through newInstance; create only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorProviderFactory implements Factory<ExecutorProvider> {

  public final Provider<EventReporter> executorProvider;

  public ExecutorProviderFactory(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ExecutorProviderFactory create(Provider<EventReporter> executorProvider) {
    return new ExecutorProviderFactory(executorProvider);
  }

  public static ExecutorProvider newInstance(EventReporter executor) {
    return new ExecutorProvider(executor);
  }

  @Override
  public ExecutorProvider get() {
    return newInstance(executorProvider.get());
  }
}
