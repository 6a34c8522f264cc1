package unnamed;

@NavigationTarget
public final class ExecutorDispatcher extends AbstractExecutorSession<DispatcherOptions> implements DispatcherListener {
    @Inject
    public ExecutorDispatcher(@NonNull EventReporter eventReporter) {
        super(eventReporter);
        Intrinsics.p(eventReporter, "executor");
    }
}
