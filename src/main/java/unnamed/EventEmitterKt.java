/*
 * Static helper that guards a single EventBus post behind a suppression flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the event unless it is suppressed.
 */
public final class EventEmitterKt {

    public static final void emitUnlessSuppressed(
            @NonNull EventBus eventBus,
            boolean isSuppressed,
            @NonNull Object event
    ) {
        // Both null checks run before the flag is read, so a null bus or event throws even when
        // the post would be suppressed.
        Intrinsics.checkNotNullParameter(eventBus, "<this>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (!isSuppressed) {
            eventBus.post(event);
        }
    }
}
