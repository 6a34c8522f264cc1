/*
 * Runs a block between a tracker's logEvent and clear calls when the tracker is enabled, and
 * returns the block's result.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class TraceKt {
    public static final  <T> T trace( @NonNull  Tracker tracker,  @NonNull  String label,  @NonNull  Action<? extends T> block) {
        Intrinsics.checkNotNullParameter(tracker, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(block, "block");
        // Read once, so the clear in finally matches the earlier logEvent even if enabled changes
        // or the block throws.
        boolean isTracing = tracker.isEnabled();
        T result;
        try {
            if(isTracing) {
                tracker.logEvent(label);
            }

            result = block.invoke();
        } finally {
            InlineMarker.d(1);
            if(isTracing) {
                tracker.clear();
            }

            InlineMarker.c(1);
        }

        return result;
    }
}
