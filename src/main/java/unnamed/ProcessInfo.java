package unnamed;

import android.app.Application;

@RequiresApiLevel(28)
public final class ProcessInfo {
    @NonNull
    public static final ProcessInfo INSTANCE = new ProcessInfo();

    @NonNull
    public final String getCurrentProcessName() {
        String processName = Application.getProcessName();
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }
}
