/*
 * A Set view of a SmallSortedMap's entries that reads and writes the map directly: add, remove and
 * clear change the map, and size and iteration read it. An entry counts as a member when the map
 * holds its key with an equal value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet2
  extends AbstractSet
{
  public final SmallSortedMap map;
  
  public MapEntrySet2(SmallSortedMap map, MapSentinel sentinel)
  {
    Objects.requireNonNull(map);
    this.map = map;
  }
  
  /**
   * The argument must be a Map.Entry whose key is Comparable, or the casts throw
   * ClassCastException. An entry that already matches returns false and leaves the map unchanged.
   */
  @Override
  public final boolean add(Object object)
  {
    Map.Entry entry = (Map.Entry)object;
    boolean present = contains(entry);
    if (!present)
    {
      map.put((Comparable)entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }
  
  @Override
  public final void clear()
  {
    map.clear();
  }
  
  /**
   * Values match when they are the same object or when the stored value equals the entry's value.
   * So a stored null matches only an entry whose value is also null.
   */
  @Override
  public final boolean contains(Object object)
  {
    Map.Entry entry = (Map.Entry)object;
    Object current = map.get(entry.getKey());
    Object value = entry.getValue();
    if (current != value)
    {
      if (current != null) {
        return current.equals(value);
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final Iterator iterator()
  {
    return new EntryIterator(map, null);
  }
  
  @Override
  public final boolean remove(Object object)
  {
    Map.Entry entry = (Map.Entry)object;
    boolean present = contains(entry);
    if (present)
    {
      map.remove(entry.getKey());
      return true;
    }
    return false;
  }
  
  @Override
  public final int size()
  {
    return map.size();
  }
}
