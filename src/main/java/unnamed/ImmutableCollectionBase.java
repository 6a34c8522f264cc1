/*
 * Base for read-only collections. add, addAll, clear, remove, removeAll and retainAll are final
 * and throw UnsupportedOperationException. Iteration comes from subclasses through createIterator,
 * and toArray can copy straight from a backing array when a subclass exposes one with start and
 * end indexes.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import javax.annotation.CheckForNull;

@ep2
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable
{
    /**
     * Shared zero-length array. toArray() passes it so that toArray(T[]) allocates an Object[] of
     * the right size, and an empty collection gets this same instance back because neither branch
     * replaces it.
     */
    public static final Object[] EMPTY_ARRAY;

    @Override
    @Deprecated
    public final boolean add(final E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(final Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public int copyIntoArray(final Object[] array, final int off) {
        throw null;
    }

    public abstract eF4<E> createIterator();

    public int getEndIndex() {
        throw null;
    }

    @CheckForNull
    public Object[] getInternalArray() {
        throw null;
    }

    public int getStartIndex() {
        throw null;
    }

    public YD4<E> getUnsafeList() {
        throw null;
    }

    public abstract boolean isPartialView();

    @Override
    public Iterator<E> iterator() {
        return this.createIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(final @CheckForNull Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(final Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(final Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // 1296 is passed as the characteristics bit set, and the size comes from size().
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray() {
        return this.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        final int size = this.size();
        final int length = array.length;
        // The array is too small. With a backing array, the range from start to end is copied into
        // a new array of the caller's type, so start 2 and end 5 give 3 elements.
        if (length < size) {
            final Object[] internalArray = this.getInternalArray();
            if (internalArray != null) {
                return (T[])Arrays.copyOfRange(internalArray, this.getStartIndex(), this.getEndIndex(), (Class<? extends T[]>)array.getClass());
            }
            // Without a backing array, the array is cut to length 0 first so that none of the
            // caller's elements are copied, then grown to size, keeping the component type; a size
            // of 3 yields a fresh 3-slot array.
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        }
        else if (length > size) {
            // The array has room to spare: a null right after the last element marks the end, so
            // size 3 in a length-5 array sets index 3.
            array[size] = null;
        }
        this.copyIntoArray(array, 0);
        return array;
    }

    static {
        EMPTY_ARRAY = new Object[0];
    }
}
