/*
 * Dagger factory that wraps the EventReporter from its provider in a new ExecutorBoundStore on
 * each get(). The field is named executorProvider but supplies an EventReporter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorFactory implements Factory<ExecutorBoundStore> {
    public final Provider<EventReporter> executorProvider;

    public ExecutorFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(Provider<EventReporter> executorProvider) {
        return new ExecutorFactory(executorProvider);
    }

    public static ExecutorBoundStore newInstance(EventReporter executor) {
        return new ExecutorBoundStore(executor);
    }

    @Override
    public ExecutorBoundStore get() {
        return newInstance(this.executorProvider.get());
    }
}
