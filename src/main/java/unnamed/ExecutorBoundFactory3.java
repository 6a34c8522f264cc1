package unnamed;

public final class ExecutorBoundFactory3 implements Factory<ExecutorBoundService> {
     public final Provider3<EventReporter> executorProvider;

     public ExecutorBoundFactory3(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

     public static ExecutorBoundFactory3 create(Provider3<EventReporter> executorProvider) {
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
