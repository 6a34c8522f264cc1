/*
 * Abstract lookup keyed by string: contains tests for a key, and load returns a value that may be
 * null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Store {
    public abstract boolean contains(@NonNull String key);

    @Nullable
    public abstract Object load(@NonNull String key);
}
