/*
 * Dagger factory that wraps an EventReporter, taken from the provider on each get, in a new
 * EventReporterWrapper; newInstance builds one directly without a provider.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReporterFactory implements Factory<EventReporterWrapper> {
  public final Provider<EventReporter> executorProvider;

  public EventReporterFactory(Provider<EventReporter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public EventReporterWrapper get() {
    return newInstance(executorProvider.get());
  }

  public static EventReporterFactory create(Provider<EventReporter> executorProvider) {
    return new EventReporterFactory(executorProvider);
  }

  public static EventReporterWrapper newInstance(EventReporter executor) {
    return new EventReporterWrapper(executor);
  }
}
