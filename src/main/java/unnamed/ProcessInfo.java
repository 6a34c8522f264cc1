/*
 * A singleton that reports the current process name through the API 28 Application.getProcessName
 * call.
 */
package unnamed;

import android.app.Application;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RequiresApi;

@RequiresApi(28)
public final class ProcessInfo {
    @NonNull
    public static final ProcessInfo INSTANCE = new ProcessInfo();

    @NonNull
    public final String getCurrentProcessName() {
        String processName = Application.getProcessName();
        // Throws NullPointerException if the platform returns null, so callers can rely on the
        // NonNull result.
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
