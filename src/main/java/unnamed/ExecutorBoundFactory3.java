/*
 * Dagger factory that builds an ExecutorBoundService from an EventReporter. get() takes a fresh
 * value from the provider and builds a new service on each call, with nothing cached. newInstance
 * does the same from an EventReporter already in hand, and create wraps a provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorBoundFactory3 implements Factory<ExecutorBoundService> {
     public final Provider<EventReporter> executorProvider;

     public ExecutorBoundFactory3(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

     public static ExecutorBoundFactory3 create(Provider<EventReporter> executorProvider) {
        return new ExecutorBoundFactory3(executorProvider);
    }

     public static ExecutorBoundService newInstance(EventReporter executor) {
        return new ExecutorBoundService(executor);
    }

     @Override
     public ExecutorBoundService get() {
        return newInstance(this.executorProvider.get());
    }
}
