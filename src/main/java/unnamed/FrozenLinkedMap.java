/*
 * Insertion-ordered map that can be frozen: each mutator calls ensureMutable first, so after
 * makeImmutable it throws UnsupportedOperationException. put and putAll reject null keys and
 * values. equals and hashCode treat byte[] values by content rather than identity. mutableCopy
 * gives a new, writable map from any instance, including the shared frozen EMPTY_MAP.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    public static final FrozenLinkedMap EMPTY_MAP;
    public boolean mutable;

    static {
        FrozenLinkedMap empty = new FrozenLinkedMap();
        EMPTY_MAP = empty;
        // Frozen so the shared instance returned by getEmptyMap cannot be changed by any caller.
        empty.makeImmutable();
    }

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    public FrozenLinkedMap(Map map) {
        super(map);
        this.mutable = true;
    }

    public static FrozenLinkedMap getEmptyMap() {
        return EMPTY_MAP;
    }

    /**
     * byte[] values are hashed over their full length by ByteHashing.partialHash, with a result of
     * 0 replaced by 1; EnumLiteValue is rejected, and any other object uses its own hashCode.
     */
    public static int hashCodeOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            byte[] bArr2 = ByteHashing.EMPTY_BYTES;
            int length = bArr.length;
            int b = ByteHashing.partialHash(length, bArr, 0, length);
            if (b == 0) {
                return 1;
            }
            return b;
        } else if (obj instanceof EnumLiteValue) {
            throw new UnsupportedOperationException();
        } else {
            return obj.hashCode();
        }
    }

    public final FrozenLinkedMap mutableCopy() {
        if (isEmpty()) {
            return new FrozenLinkedMap();
        }
        return new FrozenLinkedMap(this);
    }

    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    /**
     * Accepts any Map with the same size in which every key of this map is present and maps to an
     * equal value, with byte[] values compared element by element.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                if (value instanceof byte[]) {
                    if (!(obj2 instanceof byte[]) || !Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Sums key and value hashes combined by XOR, so the result does not depend on
            // iteration order.
            i += hashCodeOf(entry.getKey()) ^ hashCodeOf(entry.getValue());
        }
        return i;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }

    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        byte[] bArr = ByteHashing.EMPTY_BYTES;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    public final void putAll(Map map) {
        ensureMutable();
        // Checks every key and value for null before inserting any, so one null entry leaves the
        // map unchanged.
        for (Object obj : map.keySet()) {
            byte[] bArr = ByteHashing.EMPTY_BYTES;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public final void mergeFrom(FrozenLinkedMap frozenLinkedMap) {
        // Checked before the emptiness test, so merging even an empty map into a frozen map
        // throws.
        ensureMutable();
        if (!frozenLinkedMap.isEmpty()) {
            putAll(frozenLinkedMap);
        }
    }
}
