/*
 * Base for value sources: get runs compute anew on every call without caching. Alias, key and path
 * are null unless a subclass overrides them.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ValueSource<T> {
    public abstract T compute();

    public T get() {
        return this.compute();
    }

    @Nullable
    public String getAlias() {
        return null;
    }

    @Nullable
    public String getKey() {
        return null;
    }

    @Nullable
    public String getPath() {
        return null;
    }
}
