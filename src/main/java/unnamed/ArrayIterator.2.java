/*
 * A read-only iterator over a non-null array that moves forward one slot per next call. remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIterator<T> implements Iterator<T>, IteratorMarker {
    public int index;
    @NonNull
    public final T[] array;

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ArrayIterator(@NonNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @NonNull
    public final T[] getArray() {
        return this.array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            // The index is advanced before the bounds check fails, so the catch undoes the step.
            // hasNext then stays false and the error surfaces as NoSuchElementException, as
            // Iterator requires.
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
