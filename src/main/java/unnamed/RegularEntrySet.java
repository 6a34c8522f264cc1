/*
 * Entry-set view of an ImmutableMap. The membership test consults the map directly. Iteration and
 * array copying go through asList, whose list createAsList supplies as a PairEntryList over this
 * set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class RegularEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    /**
     * Both fields are transient, so default serialization skips them.
     */
    public final transient Object[] entries;
    public final transient ImmutableMap<K, V> map;

    public RegularEntrySet(ImmutableMap<K, V> immutableMap, Object[] entryArray, int offset, int length) {
        this.map = immutableMap;
        this.entries = entryArray;
    }

    /**
     * Returns the stored entries array itself, not a copy.
     */
    public static Object[] entriesOf(RegularEntrySet set) {
        return set.entries;
    }

    /**
     * True only for a Map.Entry whose non-null value equals map.get(key); with the map {a=1},
     * (a,1) matches, while (a,2) and (b,null) do not.
     */
    @Override
    public final boolean contains(@Lazy2 Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return 0;
    }

    /**
     * Delegates to the list view, so the copied order is the list's order.
     */
    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return asList().copyIntoArray(array, offset);
    }

    @Override
    public final ImmutableListBase<Map.Entry<K, V>> createAsList() {
        return new PairEntryList(this);
    }

    @Override
    public final ReadOnlyIterator<Map.Entry<K, V>> createIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        throw null;
    }

    /**
     * Same list iterator as createIterator, starting at index 0.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return asList().listIterator(0);
    }
}
