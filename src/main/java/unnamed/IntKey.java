/*
 * Holds a key together with a count and an enabled flag; equality and hashing depend on the key
 * alone.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntKey {
    public final int key;
    public final int count;
    public final boolean enabled;
    public IntKey(final int key, final int count, final boolean enabled) {
        this.key = key;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntKey)) {
            return false;
        } else {
            final IntKey that = (IntKey)other;
            // count and enabled are ignored, so IntKey(3, 1, true) equals IntKey(3, 9, false).
            // hashCode agrees because it hashes only the key, and an Integer's hash is the key
            // itself.
            return this.key == that.key;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(this.key).hashCode();
    }
}
