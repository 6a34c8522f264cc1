/*
 * Exposes debug log reads, inserts and deletions as coroutine flows by forwarding each call
 * unchanged to the one local data source given at construction. No caching, mapping or ordering is
 * added here, so the flows' behaviour is entirely the data source's. Only the constructor and
 * insertLog check a reference argument for null, and they throw before anything is stored or
 * forwarded.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import com.zalleto.karuta.data.debuglog.info.DebugLogInfo;

public final class DebugLogRepository implements DebugLogSource {

    @NonNull
    public final DebugLogLocalDataSource debugLogLocalDataSource;

    public DebugLogRepository(@NonNull DebugLogLocalDataSource debugLogLocalDataSource) {
        Intrinsics.checkNotNullParameter(debugLogLocalDataSource, "debugLogLocalDataSource");
        this.debugLogLocalDataSource = debugLogLocalDataSource;
    }

    @NonNull
    @Override
    public Flow<List<DebugLogInfo>> getLogs(long offSet, int limitSize) {
        return debugLogLocalDataSource.getLogs(offSet, limitSize);
    }

    /**
     * The offset and limit pass through untouched; which rows they select is decided by the local
     * data source.
     */
    @NonNull
    @Override
    public Flow<KotlinUnit> deleteLogs(long offSet, int limitSize) {
        return debugLogLocalDataSource.deleteLogs(offSet, limitSize);
    }

    @NonNull
    @Override
    public Flow<KotlinUnit> deleteLog(long timeStamp) {
        return debugLogLocalDataSource.deleteLog(timeStamp);
    }

    @NonNull
    @Override
    public Flow<KotlinUnit> insertLog(@NonNull DebugLogInfo debugLogInfo) {
        // Throws at once, naming the parameter, when a Java caller passes null despite the
        // annotation, so the data source never receives a null log.
        Intrinsics.checkNotNullParameter(debugLogInfo, "debugLogInfo");
        return debugLogLocalDataSource.insertLog(debugLogInfo);
    }

    @NonNull
    @Override
    public Flow<List<DebugLogInfo>> getAllLogs() {
        return debugLogLocalDataSource.getAllLogs();
    }
}
