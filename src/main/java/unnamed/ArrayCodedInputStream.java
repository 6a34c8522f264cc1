/*
 * Tracks a byte limit for a coded input reader; pushLimit swaps in a new limit and returns the old
 * one for the caller to restore later.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmm;

public final class ArrayCodedInputStream extends CodedInputBase {

    public int currentLimit;
    public int bufferSizeAfterLimit;

    public int totalBytesRetired;

    public ArrayCodedInputStream(
            byte[] buffer,
            int off,
            int len,
            boolean immutable,
            AccessMarker marker) {
        super(null);
        // Starts at Integer.MAX_VALUE, the largest int, until a limit is pushed.
        currentLimit = Integer.MAX_VALUE;
        totalBytesRetired = 0;
    }

    public final int pushLimit(int byteLimit) throws zzmm {
        int oldLimit = currentLimit;
        currentLimit = byteLimit;
        // Folds pending bytes into totalBytesRetired, then moves any positive total back. For
        // example, 3 pending bytes give bufferSizeAfterLimit 3 and totalBytesRetired 0.
        totalBytesRetired += bufferSizeAfterLimit;

        if (totalBytesRetired > 0) {
            bufferSizeAfterLimit = totalBytesRetired;
            totalBytesRetired = 0;
        } else {
            bufferSizeAfterLimit = 0;
        }

        return oldLimit;
    }
}
