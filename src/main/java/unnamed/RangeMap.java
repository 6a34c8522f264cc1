/*
 * Declares a map keyed by zX2<K> over a Comparable K. Lookups by a single key through get and
 * getEntry may return null. It also declares putAll from another RangeMap, removal by a zX2<K>,
 * span, and subRangeMap, which returns another RangeMap.
 */
package unnamed;

import java.util.Map;
import javax.annotation.CheckForNull;

/**
 * The annotation's text names ImmutableRangeMap and TreeRangeMap.
 */
@Cl0("Use ImmutableRangeMap or TreeRangeMap")
@ts0
@I21
public interface RangeMap<K extends Comparable, V> {
    Map<zX2<K>, V> c();

    Map<zX2<K>, V> h();

    void clear();

    @Override
    boolean equals(@CheckForNull Object obj);

    @CheckForNull
    V get(K key);

    @CheckForNull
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
