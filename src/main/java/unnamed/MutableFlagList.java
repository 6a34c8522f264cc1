/*
 * List base whose mutators each check a mutable flag first and throw UnsupportedOperationException
 * once makeImmutable has run. Subclasses supply storage through get, size and the non-final
 * add(int, Object), set and remove(int). equals and hashCode follow the List contract using index
 * access.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class MutableFlagList extends AbstractList implements MutabilityAware {

    /**
     * Set by the constructor; makeImmutable only ever sets it to false, and no method here sets it
     * back to true.
     */
    public boolean mutable;

    public MutableFlagList(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public void add(int index, Object element) {
        this.checkMutable();
        // The AbstractList version throws UnsupportedOperationException, so subclasses that store
        // elements override this after the mutability check passes.
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        } else {
            List otherAsList = (List) other;
            int length = this.size();
            // Lists of different sizes are unequal without any element being checked.
            if (length == otherAsList.size()) {
                for (int i = 0; i < length; ++i) {
                    if (!this.get(i).equals(otherAsList.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int hashCode() {
        int length = this.size();
        int result = 1;
        for (int i = 0; i < length; ++i) {
            int elementHash = this.get(i).hashCode();
            // Uses the same formula as List.hashCode: element hashes 1 and 2 give (1*31 + 1)*31 +
            // 2 = 994.
            result = result * 31 + elementHash;
        }
        return result;
    }

    @Override
    public Object remove(int index) {
        this.checkMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public Object set(int index, Object element) {
        this.checkMutable();
        return super.set(index, element);
    }

    @Override
    public boolean add(Object element) {
        this.checkMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        this.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object element) {
        this.checkMutable();
        // Only the first match is removed, and it goes through remove(int), which checks
        // mutability a second time.
        int index = this.indexOf(element);
        if (index == -1) {
            return false;
        } else {
            this.remove(index);
            return true;
        }
    }

}
