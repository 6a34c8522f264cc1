/*
 * Every mutator (add, set, remove, retain and clear) calls checkMutable first, which throws
 * UnsupportedOperationException once lock has cleared the mutable flag. lock only clears the flag;
 * nothing here sets it back, though the public field can be written directly. Equality and hashing
 * compare elements, using an index loop against RandomAccess lists. Subclasses supply get, size
 * and the actual storage operations.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * An extension of {@link AbstractList} that is mutable until {@link #lock()} is called; after
 * that every modification throws {@link UnsupportedOperationException}.
 */
public abstract class LockableList<E> extends AbstractList<E> implements ProtobufList<E> {
    public boolean mutable = true;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }

        // Against a list without RandomAccess, AbstractList's iterator comparison is used so that
        // slow get(i) calls on that list are avoided.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }

        List<?> that = (List<?>) o;
        final int size = size();
        if (size != that.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // get(i) must not return null here, because equals is called on it directly.
            if (!get(i).equals(that.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // This is the standard List hash formula, so equal lists of any kind hash alike; for
            // example, a single element with hash 7 gives 31 * 1 + 7 = 38.
            hashCode = 31 * hashCode + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final boolean remove(Object o) {
        // The check comes before indexOf, so a locked list throws even when the element is absent;
        // remove(index) then checks again.
        checkMutable();
        int index = indexOf(o);
        if (index == -1) {
            return false;
        } else {
            remove(index);
            return true;
        }
    }

    @Override
    public E remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        checkMutable();
        return super.set(index, element);
    }

    @Override
    public boolean add(E e) {
        checkMutable();
        return super.add(e);
    }

    @Override
    public void add(int index, E element) {
        checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final void lock() {
        mutable = false;
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
