/*
 * Routes debug log queries. Recent logs come from the repository, using a start time computed from
 * the device clock. msno lookups and the sink itself go to the injected DebugLogSink.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DebugLogManager implements DebugLogController {
    @NotNull
    public final DebugLogRepository repository;
    @NotNull
    public final DebugLogSink sink;

    public DebugLogManager(
            @NotNull DebugLogRepository debugLogRepository,
            @NotNull DebugLogSink debugLogSink
    ) {
        Intrinsics.checkNotNullParameter(debugLogRepository, "debugLogRepository");
        Intrinsics.checkNotNullParameter(debugLogSink, "debugLogSink");

        repository = debugLogRepository;
        sink = debugLogSink;
    }

    @NotNull
    @Override
    public ResultStream<KotlinUnit> getRecentLogs() {
        // seven days ago
        long timestamp = System.currentTimeMillis() - 604800000;
        return repository.getLogsSince(timestamp);
    }

    @NotNull
    @Override
    public ResultStream<KotlinUnit> getLogsByMsno(@NotNull String msno) {
        Intrinsics.checkNotNullParameter(msno, "msno");
        return getSink().setMsno(msno);
    }

    @NotNull
    @Override
    public DebugLogSink getSink() {
        return sink;
    }
}
