/*
 * Array-backed list of objects that tracks its size separately from the array length and grows by
 * roughly half when full. The superclass's ensureMutable is called before every change, and each
 * mutation bumps modCount. The single shared EMPTY instance is created non-mutable, and
 * mutableCopyWithCapacity is how a mutable copy with room to grow is obtained.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ResizableList extends AbstractProtoList implements RandomAccess {
    public static final ResizableList EMPTY = new ResizableList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public static ResizableList emptyList() {
        return EMPTY;
    }

    public ResizableList(Object[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    /**
     * Starts mutable with room for ten elements.
     */
    public ResizableList() {
        this(new Object[10], 0, true);
    }

    @Override
    public boolean add(Object item) {
        ensureMutable();
        if (this.size == this.array.length) {
            // The new capacity is size*3/2+1: a full list of 10 moves to 16, and a zero-length
            // array moves to 1, so the +1 keeps growth possible from empty.
            this.array = Arrays.copyOf(this.array, ((this.size * 3) / 2) + 1);
        }
        Object[] objArr = this.array;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = item;
        this.modCount++;
        return true;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }

    private String indexMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    public Object get(int index) {
        checkIndex(index);
        return this.array[index];
    }

    @Override
    public Object set(int index, Object value) {
        ensureMutable();
        checkIndex(index);
        Object previous = this.array[index];
        this.array[index] = value;
        this.modCount++;
        return previous;
    }

    @Override
    public void add(int position, Object value) {
        Object[] objArr;
        ensureMutable();
        // position may equal size, which appends at the end.
        if (position < 0 || position > this.size) {
            throw new IndexOutOfBoundsException(indexMessage(position));
        }
        if (this.size < this.array.length) {
            objArr = this.array;
            System.arraycopy(objArr, position, objArr, position + 1, this.size - position);
        } else {
            // When the array is full, elements are copied into the larger array in two pieces that
            // leave a gap at position, instead of growing first and then shifting.
            Object[] newArray = new Object[((this.size * 3) / 2) + 1];
            System.arraycopy(this.array, 0, newArray, 0, position);
            System.arraycopy(this.array, position, newArray, position + 1, this.size - position);
            this.array = newArray;
        }
        this.array[position] = value;
        this.size++;
        this.modCount++;
    }

    @Override
    public Object remove(int location) {
        ensureMutable();
        checkIndex(location);
        Object toReturn = this.array[location];
        // Removing the last element needs no shift; otherwise everything after location moves left
        // by one.
        if (location < this.size - 1) {
            System.arraycopy(this.array, location + 1, this.array, location, (this.size - location) - 1);
        }
        this.size--;
        this.modCount++;
        return toReturn;
    }

    public int size() {
        return this.size;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps the current size and is always mutable; Arrays.copyOf pads the extra
        // slots with null.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ResizableList(Arrays.copyOf(this.array, capacity), this.size, true);
    }
}
