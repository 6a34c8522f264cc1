/*
 * Dagger factory that yields a TaskRunnerA built around an EventReporter. Each get() call pulls a
 * reporter from the stored provider and passes it to createInstance, so every call builds a new
 * runner.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaFactory implements Factory<TaskRunnerA> {

    public final Provider<EventReporter> executorProvider;

    public PaFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static PaFactory create(Provider<EventReporter> executorProvider) {
        return new PaFactory(executorProvider);
    }

    public static TaskRunnerA createInstance(EventReporter executor) {
        return new TaskRunnerA(executor);
    }

    @Override
    public TaskRunnerA get() {
        return createInstance(executorProvider.get());
    }
}
