/*
 * Implements a random-access list backed by an array, where the size can be smaller than the
 * array's length. Every mutator first calls checkMutable, which tests the flag given to
 * MutableFlagList. A full array is replaced by a larger one sized by growSize. truncate returns a
 * new mutable list over a copy with the capacity the caller chooses.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableFlagList implements RandomAccess {

    public static final Object EMPTY_ELEMENTS[] = new Object[0];
    /**
     * Returned by empty(). It is the only instance here built with the flag false.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ELEMENTS, 0, false);

    public Object[] elements;
    public int size;


    public static ObjectArrayList empty() {
        return EMPTY_LIST;
    }

    private static int growSize(int currentSize) {
        // Grows by half plus one, but to at least 10: a length of 0 becomes 10, 10 becomes 16 and
        // 16 becomes 25.
        return Math.max(currentSize * 3 / 2 + 1, 10);
    }

    public ObjectArrayList() {
        this(EMPTY_ELEMENTS, 0, true);
    }

    private final String outOfBoundsMessage(int i) {
        return (new StringBuilder()).append("Index:").append(i).append(", Size:").append(size).toString();
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        else
            return;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        if (i < 0 || i > size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        // The index may equal size, which appends. The tail from i shifts right one slot, or, if
        // the array is full, it is copied into a grown array around a gap at i.
        int j = i + 1;
        if (size < elements.length) {
            System.arraycopy(elements, i, elements, j, size - i);
        } else {
            Object aobj[] = new Object[growSize(elements.length)];
            System.arraycopy(elements, 0, aobj, 0, i);
            System.arraycopy(elements, i, aobj, j, size - i);
            elements = aobj;
        }
        elements[i] = obj;
        size++;
        ++modCount;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return elements[i];
    }

    public final void ensureCapacity(int i) {
        if (i <= elements.length) {
            return;
        }
        if (elements.length != 0) {
            int j;
            // Applies growSize repeatedly from the current length until it reaches i. For example,
            // a length of 10 asked for 30 goes to 16, then 25, then 38.
            for (j = elements.length; j < i; j = growSize(j));
            elements = Arrays.copyOf(elements, j);
        } else {
            // An empty array goes straight to at least 10 slots.
            elements = new Object[Math.max(i, 10)];
        }
    }

    @Override
    public final ResizableList truncate(int i) {
        // The new capacity may not drop below size. The copy keeps the elements and size, and a
        // capacity of 0 reuses EMPTY_ELEMENTS.
        if (i < size)
            throw new IllegalArgumentException();
        Object aobj[] = i != 0 ? Arrays.copyOf(elements, i) : EMPTY_ELEMENTS;
        return new ObjectArrayList(aobj, size, true);
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object obj = elements[i];
        // Shifts only when the removed slot is not the last one.
        if (i < size - 1)
            System.arraycopy(elements, i + 1, elements, i, size - i - 1);
        size = size - 1;
        ++modCount;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object obj1 = elements[i];
        elements[i] = obj;
        ++modCount;
        return obj1;
    }

    @Override
    public final int size() {
        return size;
    }

    public ObjectArrayList(Object aobj[], int i, boolean flag) {
        super(flag);
        elements = aobj;
        size = i;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        if (size == elements.length) {
            int i = growSize(elements.length);
            elements = Arrays.copyOf(elements, i);
        }
        elements[size++] = obj;
        ++modCount;
        return true;
    }
}
