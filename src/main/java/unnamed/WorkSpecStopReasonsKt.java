/*
 * Three helpers forward a work-spec id to WorkerCallbacks after a non-null check. setStopReason
 * passes the caller's reason to onStopped, resetStopReason passes the fixed value -512, and
 * clearStopReason calls onResult with null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class WorkSpecStopReasonsKt {
    public static void setStopReason(WorkerCallbacks workerCallbacks, @NonNull IdHolder workSpecId, int stopReason) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        workerCallbacks.onStopped(workSpecId, stopReason);
    }


    public static void resetStopReason(WorkerCallbacks workerCallbacks, @NonNull IdHolder workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        workerCallbacks.onStopped(workSpecId, -512);
    }


    public static void clearStopReason(WorkerCallbacks workerCallbacks, @NonNull IdHolder workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        workerCallbacks.onResult(workSpecId, null);
    }
}
