/*
 * Wraps an LW3 array so it can be compared by content: equality uses Arrays.equals over the
 * elements, and the hash is computed once and then reused from hashCodeCache.
 */
package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ArrayWrapper {
    public final int length;
    public final LW3[] elements;
    public int hashCodeCache;

    public ArrayWrapper(LW3... elements) {
        this.elements = elements;
        this.length = elements.length;
    }

    public @Nullable LW3 getElement(int index) {
        return elements[index];
    }

    /**
     * Returns a clone, so a caller can change the copy without touching the wrapped array whose
     * hash is cached.
     */
    public LW3[] copyElements() {
        LW3[] elements = this.elements.clone();
        return elements;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ArrayWrapper that = (ArrayWrapper) other;
        return Arrays.equals(elements, that.elements);
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty; a computed hash that happens to be 0 is recomputed on
        // each call.
        int result = hashCodeCache;
        if (result == 0) {
            result = 17;
            result = 31 * result + Arrays.hashCode(elements);
            hashCodeCache = result;
        }
        return result;
    }
}
