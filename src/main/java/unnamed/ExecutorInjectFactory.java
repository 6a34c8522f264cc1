/*
 * Dagger factory that builds a new ExecutorBound on every get, pulling an EventReporter from the
 * injected provider; provideInstance does the same for a caller that already holds one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorInjectFactory implements Factory<ExecutorBound> {
    public final Provider<EventReporter> executorProvider;

    public ExecutorInjectFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorInjectFactory create(Provider<EventReporter> executorProvider) {
        return new ExecutorInjectFactory(executorProvider);
    }

    public static ExecutorBound provideInstance(EventReporter executor) {
        return new ExecutorBound(executor);
    }

    @Override
    public ExecutorBound get() {
      return provideInstance(executorProvider.get());
    }
}
