/*
 * Read-only Map base class. Subclasses supply size and get, and build the three views through
 * createEntrySet, createKeySet and createValues; this class derives the rest of the Map contract
 * from them. Each view is created on first request and cached in a transient field, so it is
 * rebuilt lazily after deserialization. Every mutator throws UnsupportedOperationException, and
 * equals, hashCode and toString all work from the entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
    /**
     * Filled by entrySet on first call; later calls return this same instance.
     */
    @Lazy2
    public transient ImmutableSetBase<Entry<K, V>> entrySetCache;
    @Lazy2
    public transient ImmutableSetBase<K> keySetCache;
    @Lazy2
    public transient ValueCollection<V> valuesCache;

    /**
     * Every caller gets one shared instance; the cast only retypes it, and it holds no entries.
     */
    public static <K, V> ImmutableMap<K, V> empty() {
        return (ImmutableMap<K, V>) EmptyImmutableMap.EMPTY;
    }

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(@Lazy2 Object obj) {
        // A key counts as present only when get returns non-null, so a key mapped to null would
        // read as absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(@Lazy2 Object obj) {
        // Goes through the cached values view, creating it on first use.
        return values().contains(obj);
    }

    @Override // java.util.Map
    public final boolean equals(@Lazy2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map<?, ?> map = (Map<?, ?>) obj;
        // Compares entry sets, so this map equals any Map, mutable or not, that has the same
        // key-value pairs.
        return entrySet().equals(map.entrySet());
    }

    public abstract ImmutableSetBase<Entry<K, V>> createEntrySet();

    @Override // java.util.Map
    public final ImmutableSetBase<Entry<K, V>> entrySet() {
        ImmutableSetBase<Entry<K, V>> entrySet = this.entrySetCache;
        if (entrySet == null) {
            ImmutableSetBase<Entry<K, V>> createEntrySet = createEntrySet();
            this.entrySetCache = createEntrySet;
            return createEntrySet;
        }
        return entrySet;
    }

    @Override // java.util.Map
    @Lazy2
    public final V getOrDefault(@Lazy2 Object obj, @Lazy2 V v) {
        V value = get(obj);
        return value != null ? value : v;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Derived from the same entry set that equals compares, so maps that are equal are hashed
        // from the same entries.
        return SetHashes.hashCodeOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    public abstract ImmutableSetBase<K> createKeySet();

    public abstract ValueCollection<V> createValues();

    @Override // java.util.Map
    public final Set keySet() {
        ImmutableSetBase<K> keySet = this.keySetCache;
        if (keySet == null) {
            ImmutableSetBase<K> createKeySet = createKeySet();
            this.keySetCache = createKeySet;
            return createKeySet;
        }
        return keySet;
    }

    @Override // java.util.Map
    @Deprecated
    @Lazy2
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    @Lazy2
    public final V remove(@Lazy2 Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        if (size >= 0) {
            // Reserves about eight chars per entry, capped at 1073741824. Example: size 3 gives
            // capacity 24. The long product keeps size*8 from overflowing int before the cap
            // applies.
            StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
            sb.append('{');
            boolean z = true;
            for (Entry<K, V> entry : entrySet()) {
                // z is true only before the first entry, so separators fall between entries, as in
                // {a=1, b=2}.
                if (!z) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                z = false;
            }
            return sb.append('}').toString();
        }
        // Reached only if size() reports a negative count.
        throw new IllegalArgumentException("size cannot be negative but was: " + size);
    }

    @Override // java.util.Map
    public final ValueCollection<V> values() {
        ValueCollection<V> valueCollection = this.valuesCache;
        if (valueCollection == null) {
            ValueCollection<V> createValues = createValues();
            this.valuesCache = createValues;
            return createValues;
        }
        return valueCollection;
    }
}
