/*
 * Static helpers that return a RowSortedTable's sorted row keys as a Set and its sorted rows as a
 * Map.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CollectionAccessors {

  public static Set getSet(RowSortedTable table) {
    return table.sortedRowKeySet();
  }

  public static Map getMap(RowSortedTable table) {
    return table.sortedRowMap();
  }

}
