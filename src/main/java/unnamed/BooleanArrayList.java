/*
 * Appends booleans into an array allocated once at the constructor's size, using the position kept
 * by GrowableBuffer. toBooleanArray passes that array and a new array of size() to toArray to copy
 * the values out.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanArrayList extends GrowableBuffer<boolean[]> {
    @NonNull
    public final boolean[] buffer;

    public BooleanArrayList(int size) {
        super(size);
        buffer = new boolean[size];
    }

    @NonNull
    public final boolean[] toBooleanArray() {
        return toArray(buffer, new boolean[size()]);
    }

    @Override
    public int getSize(@NonNull boolean[] list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.length;
    }

    /**
     * The position is read and advanced before the write. The array is final and never grows, so
     * adding more than size elements throws ArrayIndexOutOfBoundsException.
     */
    public final void add(boolean element) {
        boolean[] buffer = this.buffer;
        int index = getPosition();
        setPosition(index + 1);
        buffer[index] = element;
    }
}
