/*
 * Int list backed by an array sized once at construction, while GrowableBuffer tracks size and
 * capacity. add checks capacity, writes at the current size, then moves the position forward by
 * one.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class IntArrayList extends GrowableBuffer<int[]> {

    @NonNull
    public final int[] data;

    public IntArrayList(int capacity) {
        super(capacity);
        data = new int[capacity];
    }

    public final void add(int value) {
        final int[] data = this.data;
        final int size = size();
        ensureCapacity(size + 1);
        data[size] = value;
        setPosition(size + 1);
    }

    @NonNull
    public final int[] toArray() {
        return copyInto(data, new int[capacity()]);
    }

    @Override
    public int sizeOf(@NonNull int[] array) {
        return array.length;
    }
}
