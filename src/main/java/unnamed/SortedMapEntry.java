/*
 * Entry of a HybridSortedMap that sorts by its Comparable key and follows the Map.Entry rules: it
 * equals any Map.Entry with an equal key and value, and its XOR hash matches. The key is fixed;
 * setValue first calls HybridSortedMap.checkMutable on the owner, then swaps in the value and
 * returns the old one.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/*
 * This is the entry class for the internal structure.
 */
public final class SortedMapEntry implements Map.Entry, Comparable {
    /**
     * Null-tolerant equality: two nulls are equal, while a null and a non-null are not.
     */
    public static final boolean objectsEqual(Object object1, Object object2) {
        if (object1 == null) {
            return (object2 == null);
        }
        return object1.equals(object2);
    }

    public final Comparable key;
    public Object value;
    public final HybridSortedMap owner;

    public SortedMapEntry(HybridSortedMap hybridMap, Comparable comparable, Object object) {
        Objects.requireNonNull(hybridMap);
        owner = hybridMap;
        key = comparable;
        value = object;
    }

    @Override
    public final int compareTo(Object object) {
        // Casts the argument to SortedMapEntry, so other types throw ClassCastException, and a
        // null key here throws NullPointerException.
        return key.compareTo(((SortedMapEntry) object).key);
    }

    public final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        return objectsEqual(key, entry.getKey()) && objectsEqual(value, entry.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final Object setValue(Object object) {
        HybridSortedMap.checkMutable(owner);
        Object object2 = value;
        value = object;
        return object2;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
