/*
 * Single shared instance that reports through Activity.isInMultiWindowMode whether an activity
 * shows in multi-window mode, a call available from API 24.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(Build.VERSION_CODES.N)
public final class WindowModeChecker {
	@NonNull
	public static final WindowModeChecker INSTANCE = new WindowModeChecker();

	public final boolean isInMultiWindow(@NonNull Activity activity) {
		// A null activity throws NullPointerException here.
		Intrinsics.checkNotNullParameter(activity, "activity");
		return activity.isInMultiWindowMode();
	}
}
