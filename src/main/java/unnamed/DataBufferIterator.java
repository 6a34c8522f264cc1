package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * A read-only iterator over the entries of an {@link ItemBuffer}.
 */
@KeepForSdk
public class DataBufferIterator<T> implements Iterator<T> {

    @NonNull
    public final ItemBuffer buffer;
    public int position;

    /** Creates an iterator over the entries of the given buffer.
     *
     * @param buffer the buffer to get the entries from.
     */
    public DataBufferIterator(@NonNull ItemBuffer buffer) {
        this.buffer = ActionDispatcher.r(buffer);
        // Starts before the first entry because next() advances before reading. For an empty
        // buffer (count 0), hasNext is false at once.
        position = -1;
    }

    public final boolean hasNext() {
        // True while a further index exists. With count 3, positions 0, 1 and 2 are returned.
        return position < buffer.getCount() - 1;
    }

    @NonNull
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }

        position++;
        return (T) buffer.get(position);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }

}
