package unnamed;

/**
 * Each get() builds a new ExecutorBound around whatever EventReporter the provider returns at that
 * moment.
 */
public final class ExecutorInjectFactory implements Factory<ExecutorBound> {
    public final Provider3<EventReporter> executorProvider;

    public ExecutorInjectFactory(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorInjectFactory create(Provider3<EventReporter> executorProvider) {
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
