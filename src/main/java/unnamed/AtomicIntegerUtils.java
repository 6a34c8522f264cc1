package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;

/**
 * Thin wrappers with the same atomicity as AtomicInteger get and set.
 */
public final class AtomicIntegerUtils {

    public static final int get(@NonNull final AtomicInteger $this$get) {
        return $this$get.get();
    }

    public static final void set(@NonNull final AtomicInteger $this$set, int value) {
        $this$set.set(value);
    }
}
