/*
 * Pairs an int id with an IntArraySet built from the given array, falling back to an empty set
 * when the array is null.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class IntSetHolder implements IntSetContract {
    public final int id;

    public final IntArraySet values;

    public IntSetHolder(int id, @Nullable int[] array) {
        this.id = id;
        this.values = (array != null) ? IntArraySet.of(array) : IntArraySet.empty();
    }
}
