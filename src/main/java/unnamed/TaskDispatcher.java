package unnamed;

/**
 * One instance per activity scope; events go through the injected executor.
 */
@ActivityScope
public final class TaskDispatcher extends AbstractExecutorSession<TaskContract.Event> implements TaskContract.Listener {

    @Inject
    public TaskDispatcher(@NonNull EventReporter executor) {
        super(executor);
    }
}
