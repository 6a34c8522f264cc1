/*
 * A growable list of objects backed by an array, where elementCount counts the leading slots in
 * use. Each insert, update and delete first calls ensureMutable from the base class and bumps
 * modCount. Storage grows to about one and a half times its old length, with a minimum of ten.
 * copyWithCapacity hands out independent copies with room to grow.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends BaseArrayList implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * A shared instance over the zero-length array, built with false where the no-arg constructor
     * passes true.
     */
    public static final ArrayBackedList EMPTY_LIST = new ArrayBackedList(EMPTY_ELEMENTS, 0, false);
    public Object[] elements;
    public int elementCount;

    public static ArrayBackedList emptyList() {
        return EMPTY_LIST;
    }

    /**
     * Growth rule is old length times 3 over 2, plus 1, and never below 10. For example 0 gives
     * 10, 10 gives 16 and 16 gives 25.
     */
    private static int newCapacity(int i) {
        return Math.max(((i * 3) / 2) + 1, 10);
    }

    private final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.elementCount;
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.elementCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // An index equal to the size is allowed and appends at the end.
        if (i < 0 || i > this.elementCount) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int i2 = i + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i3 = this.elementCount;
        // If there is spare room, the tail shifts right by one in place. Otherwise a larger array
        // is built with a one-slot gap at i. For example, inserting at 1 into a full array of 3
        // gives capacity 10, copies slot 0, and moves slots 1 and 2 to 2 and 3.
        if (i3 < length) {
            System.arraycopy(objArr, i, objArr, i2, i3 - i);
        } else {
            Object[] objArr2 = new Object[newCapacity(length)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i2, this.elementCount - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.elementCount++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.elementCount;
        Object[] objArr = this.elements;
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, newCapacity(objArr.length));
        }
        Object[] objArr2 = this.elements;
        int i2 = this.elementCount;
        this.elementCount = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    /**
     * Grows storage to hold at least i elements by applying newCapacity until it is big enough. A
     * zero-length array can't grow that way, so it is replaced by max(i, 10). For example, asking
     * for 40 from 10 steps through 16 and 25 to 38 and then 58.
     */
    public final void ensureCapacity(int i) {
        int length = this.elements.length;
        if (i <= length) {
            return;
        }
        if (length != 0) {
            while (length < i) {
                length = newCapacity(length);
            }
            this.elements = Arrays.copyOf(this.elements, length);
            return;
        }
        this.elements = new Object[Math.max(i, 10)];
    }

    @Override
    public final ResizableList copyWithCapacity(int i) {
        // The capacity must cover the current elements, or IllegalArgumentException is thrown. A
        // capacity of zero, possible only when the list is empty, reuses the shared empty array.
        if (i >= this.elementCount) {
            Object[] objArr = i == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(this.elements, i);
            return new ArrayBackedList(objArr, this.elementCount, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.elementCount;
        if (i < i2 - 1) {
            // Elements after i shift left by one; removing the last element needs no copy.
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.elementCount--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    public ArrayBackedList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.elementCount = i;
    }

    public ArrayBackedList() {
        this(EMPTY_ELEMENTS, 0, true);
    }
}
