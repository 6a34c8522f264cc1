/*
 * Adapts a Play Services Task into a PendingResult. A StatusPendingResult is created first. The
 * task is then given a ResultSuccessListener and a ResultFailureListener, each built around that
 * pending result and a transformer, and the pending result is returned at once.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class TaskResults {

    /**
     * Converting a Task into a PendingResult with a different Result type.
     */
    public static <R extends Result, T> PendingResult<R> toPendingResult(Task<T> task, final ResultTransformer<R, T> transform, final ResultTransformer<R, Status> statusTransform) {
        final StatusPendingResult pendingResult = new StatusPendingResult<>(statusTransform);

        task.j(new ResultSuccessListener(pendingResult, transform)).g(new ResultFailureListener(pendingResult, statusTransform));

        return pendingResult;
    }

}
