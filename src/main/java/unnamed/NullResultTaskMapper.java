/*
 * Success continuation, shared through INSTANCE, that turns any incoming result into a completed
 * task holding null.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class NullResultTaskMapper implements SuccessContinuation {
    public static final NullResultTaskMapper INSTANCE = new NullResultTaskMapper();

    @Override
    public final Task then(Object result) {
        // The cast requires the result to be a Map or null; any other type throws
        // ClassCastException before the null task is built.
        Map map = (Map) result;
        int code = ResultCodes.code;

        return TaskUtils.forResult(null);
    }

}
