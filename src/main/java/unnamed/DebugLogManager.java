package unnamed;

public final class DebugLogManager implements DebugLogController {
    @NotNullable
    public final DebugLogRepository repository;
    @NotNullable
    public final DebugLogSink sink;

    public DebugLogManager(
            @NotNullable DebugLogRepository debugLogRepository,
            @NotNullable DebugLogSink debugLogSink
    ) {
        Intrinsics.checkNotNullParameter(debugLogRepository, "debugLogRepository");
        Intrinsics.checkNotNullParameter(debugLogSink, "debugLogSink");

        repository = debugLogRepository;
        sink = debugLogSink;
    }

    /**
     * 604,800,000 ms is 7 × 24 × 3,600,000. The cutoff is taken from the wall clock on every call.
     */
    @NotNullable
    @Override
    public ResultStream<KotlinUnit> getRecentLogs() {
        // seven days ago
        long timestamp = System.currentTimeMillis() - 604800000;
        return repository.getLogsSince(timestamp);
    }

    @NotNullable
    @Override
    public ResultStream<KotlinUnit> getLogsByMsno(@NotNullable String msno) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        // Served by the sink, not the repository; the stream setMsno returns is handed back as is.
        return getSink().setMsno(msno);
    }

    @NotNullable
    @Override
    public DebugLogSink getSink() {
        return sink;
    }
}
