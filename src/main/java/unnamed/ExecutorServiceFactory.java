package unnamed;

public final class ExecutorServiceFactory implements Factory<ExecutorWrapper> {
    public final Provider3<EventReporter> executorProvider;

    public ExecutorServiceFactory(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public ExecutorWrapper get() {
        return newInstance(executorProvider.get());
    }

    public static ExecutorServiceFactory create(Provider3<EventReporter> executorProvider) {
        return new ExecutorServiceFactory(executorProvider);
    }

    public static ExecutorWrapper newInstance(EventReporter executor) {
        return new ExecutorWrapper(executor);
    }
}
