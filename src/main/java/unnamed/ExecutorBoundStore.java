package unnamed;

/**
 * Adds nothing to the base class. The EventReporter goes straight to super.
 */
public final class ExecutorBoundStore extends AbstractExecutorSession<MyUtaContract.Callback> implements MyUtaContract.MyUtaPresenter {

    @Hc1
    public ExecutorBoundStore(@Gm2 EventReporter executor) {
        super(executor);
    }
}
