/*
 * Presents the entries of a MapBacking as a Set view in which every operation reads or writes the
 * backing map directly, so changes show up on both sides. An entry counts as a member when the
 * map's value for its key equals the entry's value, and add and remove use that test to report
 * whether the map changed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet2 extends AbstractSet {
    public final MapBacking map;

    /**
     * The second argument is not stored or used anywhere in this class.
     */
    public EntrySet2(MapBacking map, EntryFilter unused) {
        this.map = map;
    }

    @Override
    public final boolean add(Object object) {
        Map.Entry entry = (Map.Entry)object;
        if(!this.contains(entry)) {
            // The key is cast to Comparable, so adding an entry whose key is not Comparable throws
            // ClassCastException before the map is touched.
            this.map.put((Comparable)entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        Map.Entry entry = (Map.Entry)object;
        Object key = entry.getKey();
        Object stored = this.map.get(key);
        Object value = entry.getValue();
        // The identity test covers the case where both are null, so if get yields null for a key,
        // an entry with that key and a null value counts as contained.
        return stored == value || stored != null && stored.equals(value);
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public final boolean remove(Object object) {
        Map.Entry entry = (Map.Entry)object;
        if(this.contains(entry)) {
            // Only the key is passed on, and it is removed only after contains has confirmed that
            // the stored value matches the entry's value.
            this.map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
