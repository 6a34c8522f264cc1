package unnamed;

@IQ0
public final class ExecutorWorkQueue extends AbstractExecutorSession<LoaderContract.LoaderView> implements LoaderContract.LoaderPresenter {
    @Hc1
    public ExecutorWorkQueue(@Gm2 EventReporter executor) {
        // Passes the executor to the superclass and adds no behavior of its own.
        super(executor);
    }
}
