package unnamed;

public final class PbFactory implements Factory<TaskRunnerB> {

    public final Provider3<EventReporter> executorProvider;

    public PbFactory(Provider3<EventReporter> executorProvider) {
        this.executorProvider = executorProvider;
    }

    public static PbFactory create(Provider3<EventReporter> executorProvider) {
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
