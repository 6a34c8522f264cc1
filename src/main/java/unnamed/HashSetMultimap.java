/*
 * Multimap that keeps each key's values in a hash set, so a key holds each distinct value once,
 * with the keys in a hash map. createCollection makes a new key's set, sized from
 * expectedValuesPerKey. The public constructors and factories set the key map size and that hint.
 * Serialization writes the default fields and then hands the stream to o0. Reading follows the
 * same order, then installs a fresh map before o0 fills it.
 */
package unnamed;

import com.google.common.collect.o0;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;
import com.google.common.base.Preconditions;

@ElementsCheck
@EmulatedSerializable(
    emulated = true,
    serializable = true
)
public final class HashSetMultimap<K, V> extends BaseMultimap<K, V> {
   @GwtTransient
   public transient int expectedValuesPerKey = 2;
   public static final int DEFAULT_VALUES_PER_KEY = 2;
   @EmulationMarker
   @EmulatedField
   public static final long serialVersionUID = 0L;

   public HashSetMultimap() {
      // Default sizing: room for 12 keys with 2 values each.
      this(12, 2);
   }

   public static <K, V> HashSetMultimap<K, V> create() {
      return new HashSetMultimap<>();
   }

   public static <K, V> HashSetMultimap<K, V> createWithExpectedSizes(int expectedKeys, int expectedValuesPerKey) {
      return new HashSetMultimap<>(expectedKeys, expectedValuesPerKey);
   }

   public static <K, V> HashSetMultimap<K, V> createFromMultimap(Multimap<? extends K, ? extends V> multimap) {
      return new HashSetMultimap<>(multimap);
   }

   @EmulationMarker
   @EmulatedField
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // Restores the transient hint, so a deserialized multimap uses 2 whatever sizing the written
      // one had.
      this.expectedValuesPerKey = 2;
      // Read right after the default fields, matching the order writeObject wrote them; the value
      // is passed to o0.e with this multimap.
      int distinctKeys = o0.h(stream);
      // A new empty map is installed before o0.e is given this multimap to fill.
      this.setMap(HashCollections.newHashMapWithExpectedSize(12));
      o0.e(this, stream, distinctKeys);
   }

   @EmulationMarker
   @EmulatedField
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      o0.j(this, stream);
   }

   @Override
   public Set<V> createCollection() {
      return HashCollections.newHashSetWithExpectedSize(this.expectedValuesPerKey);
   }

   public HashSetMultimap(int expectedKeys, int expectedValuesPerKey) {
      super(HashCollections.newHashMapWithExpectedSize(expectedKeys));
      // Preconditions.checkArgument throws IllegalArgumentException for a negative hint; 0 is
      // accepted.
      Preconditions.checkArgument(expectedValuesPerKey >= 0);
      this.expectedValuesPerKey = expectedValuesPerKey;
   }

   public HashSetMultimap(Multimap<? extends K, ? extends V> multimap) {
      // The key map is sized from the source's distinct key count, and the per-key hint keeps its
      // initializer value of 2.
      super(HashCollections.newHashMapWithExpectedSize(multimap.keySet().size()));
      this.putAll(multimap);
   }
}
