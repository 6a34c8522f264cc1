/*
 * Presents the entries of an immutable map as a read-only set. It holds the owning map, a
 * key/value array and an entry count, and size reports that count. Membership checks go through
 * the map's get. Iteration and array copying delegate to listView(), and createEntryList supplies
 * a MapEntryList built around this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase {

    public final transient ImmutableMapBase map;
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public ImmutableMapEntrySet(ImmutableMapBase map, Object[] keysAndValues, int offset, int entryCount) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    public static int getEntryCount(ImmutableMapEntrySet set) {
        return set.entryCount;
    }

    public static Object[] getKeysAndValues(ImmutableMapEntrySet set) {
        return set.keysAndValues;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry matches only when its value is non-null and equals the map's value for its key,
        // so an entry whose value is null is never reported as contained.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int copyToArray(Object[] objArr, int offset) {
        return listView().g(objArr, offset);
    }

    @Override
    public final Iterator iterator() {
        return listView().listIterator(0);
    }

    @Override
    public final UnmodifiableIterator2 readOnlyIterator() {
        return listView().listIterator(0);
    }

    @Override
    public final boolean isSubView() {
        throw null;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final CM4 createEntryList() {
        // The list is handed this set, so it can reach the array and count through the static
        // accessors above.
        return new MapEntryList(this);
    }
}
