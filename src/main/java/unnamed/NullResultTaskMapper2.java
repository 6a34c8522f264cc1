/*
 * Maps any input, cast to Map, to what TaskResults.completed returns for a null result; INSTANCE
 * is one shared instance.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class NullResultTaskMapper2 implements TaskMapper {
    public static final NullResultTaskMapper2 INSTANCE = new NullResultTaskMapper2();

    @Override
    public final Task map(Object obj) {
        Map map = (Map) obj;
        int i = TaskDefaults.STATUS;
        return TaskResults.completed(null);
    }
}
