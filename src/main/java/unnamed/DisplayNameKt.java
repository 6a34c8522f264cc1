package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.reflect.KClass;

public final class DisplayNameKt {

    /**
     * Returns the simple name of the class.
     */
    @Nullable
    public static final String getDisplayName(@NonNull final KClass<?> kClass) {
        // May return null, so callers must handle a missing name.
        return kClass.getSimpleName();
    }
}
