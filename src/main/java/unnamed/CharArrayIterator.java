package unnamed;

import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CharIterator;

/**
 * An iterator that iterates over a CharArray value.
 */
public final class CharArrayIterator extends CharIterator {
    public int index;
    public @NonNull final char[] array;

    /**
     * Constructs an iterator from a CharArray.
     *
     * @param array The CharArray to iterate over.
     */
    public CharArrayIterator(@NonNull char[] array) {
        super();
        Intrinsics.checkNotNullParameter(array, "array");

        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public char nextChar() {
        try {
            // The post-increment reads the current slot before advancing.
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment, so a failed call leaves index at array.length and hasNext
            // stays false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
