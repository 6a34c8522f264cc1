/*
 * Base for array-backed immutable lists. The static factories hand an array plus a length to
 * RegularImmutableList and reuse one shared EMPTY instance for length zero. Read operations are
 * built from the size() and get(i) supplied by subclasses, and every index-based mutator throws
 * UnsupportedOperationException. copyOf and copyOfCollection reuse an existing immutable list and
 * copy it only when it reports being a partial view. subList returns this list, the empty list or
 * a SubImmutableList, depending on the requested length.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A {@link List} whose contents will never change, with many other important properties
 * detailed at {@link ImmutableCollectionBase}.
 */
@Immutable
public abstract class ImmutableList2<E> extends ImmutableCollectionBase<E> implements List<E>, RandomAccess {

    /**
     * Shared iterator over EMPTY; listIterator returns it for any empty list instead of allocating
     * a new iterator.
     */
    public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR =
            new ImmutableListIterator<>(RegularImmutableList.EMPTY, /* start */ 0);

    /**
     * Returns the empty immutable list.
     */
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList2<E> of() {
        return (RegularImmutableList<E>) RegularImmutableList.EMPTY;
    }

    /**
     * Returns an immutable list containing the specified element.
     */
    public static <E> ImmutableList2<E> of(E e) {
        Object[] elements = new Object[]{e};
        ArrayChecks.checkNoNullElements(elements, 1);
        return asImmutableList(elements, 1);
    }

    /**
     * Returns an immutable list containing the specified elements.
     */
    public static <E> ImmutableList2<E> of(E e1, E e2) {
        Object[] elements = new Object[]{e1, e2};
        ArrayChecks.checkNoNullElements(elements, 2);
        return asImmutableList(elements, 2);
    }

    /**
     * Returns an immutable list backed by the first {@code length} elements of the array.
     */
    public static <E> ImmutableList2<E> asImmutableList(Object[] elements, int length) {
        // Length zero returns the shared EMPTY list whatever the array holds, so every empty
        // result is the same object.
        if (length == 0) {
            return (ImmutableList2<E>) RegularImmutableList.EMPTY;
        }

        return new RegularImmutableList<E>(elements, length);
    }

    public static <E> ImmutableList2<E> copyOf(Iterable<? extends E> elements) {
        // throws NullPointerException for a null argument
        elements.getClass();
        if (elements instanceof Collection) {
            return copyOfCollection((Collection<? extends E>) elements);
        }
        Iterator<? extends E> iterator = elements.iterator();
        // Zero or one element from a plain Iterable returns early through of() or of(first), so
        // the builder is created only for two or more elements.
        if (!iterator.hasNext()) {
            return of();
        }
        E first = iterator.next();
        if (!iterator.hasNext()) {
            return of(first);
        }
        // Collects into a builder with initial capacity 4, then wraps its contents array using its
        // size as the length.
        ImmutableListBuilder builder = new ImmutableListBuilder(4);
        builder.add(first);
        builder.addAll(iterator);
        builder.forceCopy = true;
        return asImmutableList(builder.contents, builder.size);
    }

    public static <E> ImmutableList2<E> copyOfCollection(Collection<? extends E> collection) {
        if (collection instanceof ImmutableCollectionBase) {
            // Another immutable collection supplies its list form directly, so this path does no
            // element check or copy unless the list is a partial view.
            ImmutableList2<E> list = ((ImmutableCollectionBase<E>) collection).getUnsafeList();
            // For a partial view, toArray produces a new array of exactly its length, and that
            // array backs the returned list.
            if (list.isPartialView()) {
                Object[] elements = list.toArray();
                list = asImmutableList(elements, elements.length);
            }
            return list;
        }
        // Any other collection is taken as a toArray snapshot, passed through ArrayChecks and then
        // wrapped.
        Object[] elements = collection.toArray();
        int length = elements.length;
        ArrayChecks.checkNoNullElements(elements,length);
        return asImmutableList(elements, length);
    }

    @Override
    public final UnmodifiableIterator<E> createIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final UnmodifiableListIterator<E> listIterator(int index) {
        Checks.checkPositionIndexes(index, index, size());
        // Once the index check passes, an empty list returns the shared EMPTY_ITERATOR whatever
        // the index.
        return isEmpty()
                ? (UnmodifiableListIterator<E>) EMPTY_ITERATOR
                : new ImmutableListIterator<E>(this, index);
    }

    @Override
    public final boolean contains(@Lazy2 Object object) {
        // Null is never reported as contained, because indexOf returns -1 for null.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(@Lazy2 Object object) {
        if (object == this) {
            return true;
        }
        // Any List can be equal, not only immutable ones, which matches the List contract.
        if (!(object instanceof List)) {
            return false;
        }

        List<?> that = (List<?>) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }

        // RandomAccess lists are compared by index. Other lists are walked with two iterators, and
        // an element left over in that list after this one ends makes them unequal.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ObjectEquality.equal(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        } else {
            Iterator<E> thisIterator = iterator();
            Iterator<?> thatIterator = that.iterator();
            while (thisIterator.hasNext()) {
                if (!thatIterator.hasNext()) {
                    return false;
                }
                if (!ObjectEquality.equal(thisIterator.next(), thatIterator.next())) {
                    return false;
                }
            }
            return !thatIterator.hasNext();
        }
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula, starting at 1 and folding 31 * h + element hash. For [a,
        // b] this gives 31 * (31 + a.hashCode()) + b.hashCode().
        int hashCode = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + get(i).hashCode();

        }
        return hashCode;
    }

    @Override
    public final int indexOf(@Lazy2 Object object) {
        // Null returns -1 without scanning; otherwise the first match from index 0 wins.
        if (object == null) return -1;
        int n = size();
        for (int i = 0; i < n; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(@Lazy2 Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the last index downward, so the highest matching index is returned.
        for (int i = size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ImmutableList2<E> subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        // On a 5-element list, subList(0, 5) returns this list, subList(2, 2) the empty list, and
        // subList(1, 3) a 2-element SubImmutableList starting at index 1.
        int size = toIndex - fromIndex;
        if (size == size()) {
            return this;
        }
        if (size == 0) {
            return of();
        }
        return new SubImmutableList<E>(this, fromIndex, size);
    }


    @Deprecated
    @Override
    public final ImmutableList2<E> getUnsafeList() {
        // The list is already immutable, so it returns itself; copyOfCollection relies on this to
        // skip copying.
        return this;
    }

    @Override
    public final Iterator<E> iterator() {
        return listIterator(0);
    }

    @Deprecated
    @Override
    public final void add(int index, E element) {
        // This method and the other index-based mutators below always throw, so the contents
        // cannot change through the List interface.
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }
}
