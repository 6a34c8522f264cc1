/*
 * Dagger factory for TaskRunnerB that mirrors the A variant. get() takes a fresh EventReporter
 * from the provider on each call and hands it to createInstance, which constructs a new runner
 * every time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PbFactory implements Factory<TaskRunnerB> {

    public final Provider<EventReporter> executorProvider;

    public PbFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static PbFactory create(Provider<EventReporter> executorProvider) {
        return new PbFactory(executorProvider);
    }

    public static TaskRunnerB createInstance(EventReporter executor) {
        return new TaskRunnerB(executor);
    }

    @Override
    public TaskRunnerB get() {
        return createInstance(executorProvider.get());
    }
}
