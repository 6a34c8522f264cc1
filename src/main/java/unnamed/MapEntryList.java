/*
 * Presents the entries of an ImmutableMapEntrySet as a read-only list, building a new
 * SimpleImmutableEntry on each get from the set's flat keys-and-values array. Only a reference to
 * the set is kept, so size and contents are read from it on every call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet map;

    public MapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        Objects.requireNonNull(immutableMapEntrySet);
        this.map = immutableMapEntrySet;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.map;
        // For a size of 3, valid i is 0 to 2; i = 2 reads the key at 4 and the value at 5.
        Checks3.checkIndex(i, ImmutableMapEntrySet.sizeOf(immutableMapEntrySet), "index");
        // Keys and values are stored alternately in the backing array.
        int keyIndex = i + i;
        Object key = ImmutableMapEntrySet.keysAndValuesOf(immutableMapEntrySet)[keyIndex];
        // A null key or value throws NullPointerException rather than yielding an entry with a
        // missing part.
        Objects.requireNonNull(key);
        Object value = ImmutableMapEntrySet.keysAndValuesOf(immutableMapEntrySet)[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return ImmutableMapEntrySet.sizeOf(this.map);
    }
}
