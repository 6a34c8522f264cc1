package unnamed;

public final class ExecutorJobQueue extends AbstractExecutorSession<ListenerContracts.Event> implements ListenerContracts.Listener {

    /**
     * Injected and passes its reporter straight to the base session.
     */
    @Inject
    public ExecutorJobQueue(@NotNull EventReporter session) {
        super(session);
        Intrinsics.checkNotNullParameter(session, "executor");
    }
}
