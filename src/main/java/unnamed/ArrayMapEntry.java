/*
 * A read-write Map.Entry view of one slot in a pair of parallel key and value arrays, picked by a
 * fixed index. The entry holds no key or value itself: every read goes to keys[index] or
 * values[index] at call time. Writes through setValue land in the shared values array, so any
 * owner of that array sees them.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayMapEntry<K, V> implements Map.Entry<K, V>, MapMarker.Entry {
    @NonNull
    public final Object[] keys;
    @NonNull
    public final Object[] values;
    /**
     * Not bounds-checked here; an index outside either array makes getKey, getValue or setValue
     * throw ArrayIndexOutOfBoundsException.
     */
    public final int index;

    /**
     * Rejects null arrays at once through Intrinsics, but keeps the caller's arrays by reference,
     * so later changes by either side are visible to the other.
     */
    public ArrayMapEntry(@NonNull Object[] keys, @NonNull Object[] values, int index) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(values, "values");
        this.keys = keys;
        this.values = values;
        this.index = index;
    }

    // Empty holders for the properties' annotations.
    public static void keysAnnotations() {
    }

    public static void valuesAnnotations() {
    }

    public final int getIndex() {
        return this.index;
    }

    @NonNull
    public final Object[] getKeys() {
        return this.keys;
    }

    @NonNull
    public final Object[] getValues() {
        return this.values;
    }

    @Override
    public V getValue() {
        // Unchecked cast: the array is Object[], so a slot holding the wrong type only fails where
        // the caller uses the result.
        return (V)this.values[this.index];
    }

    @Override
    public V setValue(V v) {
        // Reads the old value before overwriting so it can be returned, as Map.Entry.setValue
        // requires; for example, with values[2] = "a", setValue("b") leaves "b" in slot 2 and
        // returns "a".
        Object[] objects = this.values;
        int position = this.index;
        Object previous = objects[position];
        objects[position] = v;
        return (V)previous;
    }

    @Override
    public K getKey() {
        return (K)this.keys[this.index];
    }
}
