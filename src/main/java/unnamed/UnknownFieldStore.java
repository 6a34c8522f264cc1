/*
 * Growable parallel arrays of integer tags and their values, with count marking the used prefix.
 * freeze makes a store read-only; after that, addField and a non-empty appendAll throw
 * UnsupportedOperationException through ensureMutable. concat builds a new mutable store from
 * copies, while appendAll copies another store's entries into this one. Equality and hashing cover
 * only the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldStore {
    /**
     * Shared empty instance; it is not mutable, so adding a field to it throws.
     */
    public static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;
    public UnknownFieldStore(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }
    public static UnknownFieldStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static UnknownFieldStore concat(UnknownFieldStore lhs, UnknownFieldStore rhs) {
        int newLength = lhs.count + rhs.count;
        int[] newArray = Arrays.copyOf(lhs.tags, newLength);
        // Each input's arrays are copied, so neither lhs nor rhs changes; for example, counts 2
        // and 3 give a store of 5 with rhs entries at indices 2 to 4.
        System.arraycopy(rhs.tags, 0, newArray, lhs.count, rhs.count);
        Object[] newArray2 = Arrays.copyOf(lhs.objects, newLength);
        System.arraycopy(rhs.objects, 0, newArray2, lhs.count, rhs.count);
        return new UnknownFieldStore(newLength, newArray, newArray2, true);
    }
    public static UnknownFieldStore newInstance() {
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }
    public final UnknownFieldStore appendAll(UnknownFieldStore other) {
        // Any empty store equals the default instance, so appending an empty store returns this
        // even when this store is frozen.
        if (other.equals(DEFAULT_INSTANCE)) {
            return this;
        }
        ensureMutable();
        int newCount = this.count + other.count;
        ensureCapacity(newCount);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
        this.count = newCount;
        return this;
    }
    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldStore)) {
            return false;
        }
        UnknownFieldStore other = (UnknownFieldStore)obj;
        int n = this.count;
        if (n != other.count) {
            return false;
        }
        int[] itags = this.tags;
        int[] otags = other.tags;
        // Tags must match position by position, so the same entries in a different order are
        // unequal.
        for (int i = 0; i < n; ++i) {
            if (itags[i] == otags[i]) continue;
            return false;
        }
        Object[] iobjects = this.objects;
        Object[] oobjects = other.objects;
        n = this.count;
        for (int i = 0; i < n; ++i) {
            if (iobjects[i].equals(oobjects[i])) continue;
            return false;
        }
        return true;
    }
    public final void freeze() {
        if (this.isMutable) {
            this.isMutable = false;
        }
    }
    /**
     * Prints entries in insertion order; for example, tag 10 is printed under field number 1.
     */
    public final void printFields(StringBuilder buffer, int indent) {
        for (int i = 0; i < this.count; ++i) {
            // The field number is the tag without its three wire-type bits.
            MessageTextPrinter.printField(buffer, indent, String.valueOf(this.tags[i] >>> 3), this.objects[i]);
        }
    }
    public final void addField(int tag, Object object) {
        ensureMutable();
        ensureCapacity(this.count + 1);
        this.tags[this.count] = tag;
        this.objects[this.count] = object;
        this.count += 1;
    }
    @Override
    public final int hashCode() {
        int hashCode = 17;
        int n = this.count;
        // 527 is 17 times 31, so this is the usual seed-17 step applied to count; an empty store
        // hashes to ((527*31 + 17) * 31) + 17 = 506991.
        int hash = (n + 527) * 31;
        int[] itags = this.tags;
        int n2 = 17;
        int tagsHash = 17;
        for (int i = 0; i < n; ++i) {
            tagsHash = n2 * 31 + itags[i];
            n2 = tagsHash;
        }
        hash += tagsHash;
        Object[] iobjects = this.objects;
        n = this.count;
        tagsHash = 17;
        for (int i = 0; i < n; ++i) {
            tagsHash = hashCode * 31 + iobjects[i].hashCode();
            hashCode = tagsHash;
        }
        return hash * 31 + tagsHash;
    }
    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            // Grows to 1.5 times the current count when that is enough, otherwise to the requested
            // size, and never below 8; for example, count 8 with capacity 8 grows to 12 on the
            // next addField.
            int newCapacity = this.count + (this.count / 2);
            if (newCapacity >= minCapacity) {
                minCapacity = newCapacity;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            this.tags = Arrays.copyOf(this.tags, minCapacity);
            this.objects = Arrays.copyOf(this.objects, minCapacity);
        }
    }
    public UnknownFieldStore() {
        this(0, new int[8], new Object[8], true);
    }
}
