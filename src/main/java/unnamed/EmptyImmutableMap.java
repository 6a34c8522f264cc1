/*
 * ImmutableMap that reports size 0 and returns null from every get, ignoring the key and size
 * passed to its constructor. Its values list, entry set and key set are all built over the stored
 * table. EMPTY is one shared instance backed by a zero-length array.
 */
package unnamed;

import java.util.Map;

public final class EmptyImmutableMap<K, V> extends ImmutableMap<K, V> {
   public static final ImmutableMap<Object, Object> EMPTY = new EmptyImmutableMap<Object, Object>(
           null, new Object[0], 0);
   public transient final Object[] table;

   public EmptyImmutableMap(@Lazy2 Object key, Object[] table, int size) {
      this.table = table;
   }

   @Override
   public final ImmutableList<V> createValues() {
      return (ImmutableList<V>) new RegularImmutableList(this.table, 1, 0);
   }

   @Override
   public final ImmutableSetBase<Map.Entry<K, V>> createEntrySet() {
      return new RegularEntrySet<>(this, this.table, 0, 0);
   }

   @Override
   public final ImmutableSetBase<K> createKeySet() {
      RegularImmutableList keys = new RegularImmutableList(this.table, 0, 0);
      return new EmptyImmutableSet<>(this, keys);
   }

   @Override
   @Lazy2
   public final V get(@Lazy2 Object key) {
      return null;
   }

   @Override
   public final int size() {
      return 0;
   }
}
