package unnamed;

/**
 * Adds nothing beyond injecting the executor into AbstractExecutorSession.
 */
public final class ExecutorViewModel extends AbstractExecutorSession<ExecutorContract.View> implements ExecutorContract.Presenter {


    @Inject
    public ExecutorViewModel(@NotNull Executor2 executor) {
        super(executor);
    }


}
