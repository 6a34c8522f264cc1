/*
 * Dagger factory that wraps an EventReporter from its provider into a new ExecutorWrapper on each
 * get.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorServiceFactory implements Factory<ExecutorWrapper> {
    public final Provider<EventReporter> executorProvider;

    public ExecutorServiceFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public ExecutorWrapper get() {
        return newInstance(executorProvider.get());
    }

    public static ExecutorServiceFactory create(Provider<EventReporter> executorProvider) {
        return new ExecutorServiceFactory(executorProvider);
    }

    public static ExecutorWrapper newInstance(EventReporter executor) {
        // Constructs the wrapper directly; no module method or null check is involved.
        return new ExecutorWrapper(executor);
    }
}
