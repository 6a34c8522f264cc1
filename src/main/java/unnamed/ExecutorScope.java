package unnamed;

@NavigationTarget
public final class ExecutorScope extends AbstractExecutorSession<ExecutorScopeContract.Listener> implements ExecutorScopeContract.Handler {

    @Inject
    public ExecutorScope(@NonNull EventReporter executor) {
        super(executor);
        Intrinsics.checkNotNullParameter(executor, "executor");
    }
}
