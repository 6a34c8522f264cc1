package unnamed;

public final class ExecutorFactory implements ProviderFactory<ExecutorBoundStore> {
    public final Provider3<EventReporter> executorProvider;

    public ExecutorFactory(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory create(Provider3<EventReporter> executorProvider) {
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
