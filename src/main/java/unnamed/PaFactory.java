package unnamed;

public final class PaFactory implements Factory<TaskRunnerA> {

    public final Provider3<EventReporter> executorProvider;

    public PaFactory(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static PaFactory create(Provider3<EventReporter> executorProvider) {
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
