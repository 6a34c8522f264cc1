/*
 * Turns a boolean task result into null on true, or an ApiException with status code 13 on false.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;

public final class UnregisterResultParser implements ResultParser {
    @Override
    public final Object parseResult(@NonNull Task task) throws Exception {
        // The result must be a non-null Boolean; a null result throws NullPointerException on
        // unboxing.
        if ((Boolean)task.getResult()) {
            return null;
        } else {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
    }
}
