/*
 * Dagger factory that builds a new UseCaseViewModel on each get(), passing it an EventReporter
 * taken from the provider at that moment. create and newInstance are static entry points that wrap
 * the two constructors.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory<UseCaseViewModel> {
  public final Provider<EventReporter> useCaseExecutorProvider;

  public UseCaseFactory(Provider<EventReporter> useCaseExecutorProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  public static UseCaseFactory create(Provider<EventReporter> useCaseExecutorProvider) {
    return new UseCaseFactory(useCaseExecutorProvider);
  }

  public static UseCaseViewModel newInstance(EventReporter useCaseExecutor) {
    return new UseCaseViewModel(useCaseExecutor);
  }

  @Override
  public UseCaseViewModel get() {
    return newInstance(useCaseExecutorProvider.get());
  }
}
