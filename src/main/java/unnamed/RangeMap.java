package unnamed;

import java.util.Map;

/**
 * Interface only, and the annotation points to ImmutableRangeMap or TreeRangeMap. get and getEntry
 * may return null.
 */
@Cl0("Use ImmutableRangeMap or TreeRangeMap")
@ts0
@I21
public interface RangeMap<K extends Comparable, V> {
    Map<zX2<K>, V> c();

    Map<zX2<K>, V> h();

    void clear();

    @Override
    boolean equals(@lJ Object obj);

    @lJ
    V get(K key);

    @lJ
    Map.Entry<zX2<K>, V> getEntry(K key);

    @Override
    int hashCode();

    void d(zX2<K> range, V value);

    void putAll(RangeMap<K, ? extends V> rangeMap);

    void e(zX2<K> range, V value);

    void remove(zX2<K> range);

    zX2<K> span();

    RangeMap<K, V> subRangeMap(zX2<K> range);

    @Override
    String toString();
}
