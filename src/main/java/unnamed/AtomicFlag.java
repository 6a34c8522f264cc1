/*
 * Holds a boolean in an AtomicBoolean so reads and writes are visible across threads; only plain
 * get and set are offered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.NonNull;

public final class AtomicFlag {
    @NonNull
    public final AtomicBoolean value;

    public AtomicFlag(boolean initialValue) {
        this.value = new AtomicBoolean(initialValue);
    }

    public final boolean getValue() {
        return this.value.get();
    }

    public final void setValue(boolean value) {
        this.value.set(value);
    }
}
