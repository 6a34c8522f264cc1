/*
 * Guava Table whose row keys and row map are returned as sorted types.
 */
package unnamed;

import com.google.common.collect.Table;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

@ElementsCheck
@CollectionAnnotation
public interface RowSortedTable<R, C, V> extends Table<R, C, V> {
    @Override
    SortedSet<R> rowKeySet();

    @Override
    SortedMap<R, Map<C, V>> rowMap();
}
