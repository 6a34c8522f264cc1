/*
 * Read-only set of a map's keys, backed by that map. Membership, size and iteration go straight to
 * the map, and indexed access reads the key of the map's entry at that index. For serialization
 * the set is replaced by a small form that holds only the map and resolves back to the map's own
 * key set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

@ElementsCheck
@Documented3(emulated = true)
public final class ImmutableMapKeySet<K, V> extends IndexedImmutableSet<K> {

    /**
     * The only state; every query reads through it, so the set never keeps keys of its own.
     */
    public final com.google.common.collect.K<K, V> map;

    @EmulationMarker
    @EmulatedField
    public static class SerializedForm<K> implements Serializable {

        public final com.google.common.collect.K<K, ?> map;

        public static final long SERIAL_VERSION = 0L;

        public SerializedForm(com.google.common.collect.K<K, ?> map) {
            this.map = map;
        }

        public Object readResolve() {
            return this.map.keySet();
        }
    }

    public ImmutableMapKeySet(com.google.common.collect.K<K, V> map) {
        this.map = map;
    }

    @Override
    public boolean contains(@Lazy2 Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public K get(int index) {
        // Index order follows the map's entry list, so the key at index i belongs to entry i.
        return (K) ((Map.Entry) this.map.entrySet().g().get(index)).getKey();
    }

    @Override
    public boolean p() {
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public UnmodifiableIterator<K> iterator() {
        return this.map.o();
    }

    @Override
    @EmulationMarker
    @EmulatedField
    public Object writeReplace() {
        return new SerializedForm<>(this.map);
    }
}
