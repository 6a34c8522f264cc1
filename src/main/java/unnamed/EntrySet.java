/*
 * Presents a MapImpl as a Set of Map.Entry objects and passes every operation to the map, so the
 * view and the map stay in step.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {

    /** The backing map. */
    public final MapImpl map;

    /** Create an entry set component bound to this map. */
    public EntrySet(MapImpl map, Marker marker) {
        this.map = map;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(final Object object) {
        // Because of the cast, any argument that is not an entry throws ClassCastException instead
        // of returning false.
        final Map.Entry entry = (Map.Entry) object;
        final Object value = map.get(entry.getKey());
        final Object entryValue = entry.getValue();
        // The identity check covers the case where both values are null; otherwise equals decides,
        // so value "a" and entry value "a" match.
        return value == entryValue || (value != null && value.equals(entryValue));
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(map, null);
    }

    @Override
    public final boolean add(final Object object) {
        final Map.Entry entry = (Map.Entry) object;
        if (!contains(entry)) {
            // Keys must be Comparable, since putEntry takes one; add returns false when the same
            // key already maps to an equal value.
            map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(final Object object) {
        final Map.Entry entry = (Map.Entry) object;
        if (contains(entry)) {
            // Removal goes by key and happens only after contains has confirmed that the value
            // matches too.
            map.remove(entry.getKey());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int size() {
        return map.size();
    }
}
