/*
 * Multimap base over a SortedMap of value collections, whose overrides narrow the inherited return
 * types to SortedMap and SortedSet by casting.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

@ElementsCheck
@Documented3
public abstract class SortedKeyMultimap<K, V> extends com.google.common.collect.i<K, V> {
    public SortedKeyMultimap(SortedMap<K, Collection<V>> sortedMap) {
        super(sortedMap);
    }

    @Override
    public SortedMap<K, Collection<V>> k() {
        // Throws ClassCastException whenever the superclass result is not a SortedMap.
        return (SortedMap) super.k();
    }

    @Override
    public SortedMap<K, Collection<V>> s() {
        return (SortedMap) super.s();
    }

    @Override
    public SortedSet<K> keySet() {
        return (SortedSet<K>) super.keySet();
    }

    @Override
    public Set<K> c() {
        return x();
    }
}
