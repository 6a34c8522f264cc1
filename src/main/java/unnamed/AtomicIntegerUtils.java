/*
 * Static helpers that read and write an AtomicInteger's value by calling its own get and set,
 * adding no locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;

public final class AtomicIntegerUtils {

    public static final int get(@NonNull final AtomicInteger atomicInteger) {
        return atomicInteger.get();
    }

    public static final void set(@NonNull final AtomicInteger atomicInteger, int value) {
        atomicInteger.set(value);
    }
}
