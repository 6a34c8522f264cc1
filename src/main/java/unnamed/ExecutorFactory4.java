/*
 * Dagger factory that builds a UseCaseRunner around an EventReporter; each get call fetches the
 * reporter from the provider and constructs a new runner, so runners are not shared between calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExecutorFactory4
        implements Factory<UseCaseRunner> {
    public final Provider<EventReporter> executorProvider;

    public ExecutorFactory4(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory4 create(Provider<EventReporter> executorProvider) {
        return new ExecutorFactory4(executorProvider);
    }

    public static UseCaseRunner newInstance(EventReporter executor) {
        return new UseCaseRunner(executor);
    }

    @Override
    public UseCaseRunner get() {
        return newInstance(executorProvider.get());
    }
}
