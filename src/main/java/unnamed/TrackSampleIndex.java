/*
 * Sample table for one track, stored as parallel arrays: index i of offsets, sizes, timestamps and
 * flags describes sample i. The seek helpers turn a time into the nearest sample at or before it,
 * or at or after it, whose flags have bit 0x1 set. They return -1 when no such sample exists.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TrackSampleIndex {

    public final int[] flags;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] offsets;
    public final TrackSampleTable trackGroup;
    public final int sampleCount;
    public final long[] timestamps;
    public final long durationUs;

    /**
     * Fails unless all four arrays have the same length, and sampleCount is taken from offsets.
     * The caller's flags array is kept and changed in place, not copied.
     */
    public TrackSampleIndex(TrackSampleTable trackGroup, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        Assertions2.checkArgument(sizes.length == timestamps.length);
        Assertions2.checkArgument(offsets.length == timestamps.length);
        Assertions2.checkArgument(flags.length == timestamps.length);
        this.trackGroup = trackGroup;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        // An empty table skips this step because it has no final sample.
        if (flags.length > 0) {
            int finalFlag = flags.length - 1;
            // mark the final sample as the last one
            flags[finalFlag] = flags[finalFlag] | 0x20000000;
        }
    }

    /**
     * Walks back from the floor search result to the nearest sample with bit 0x1 set. For example,
     * if the search lands on index 2 and flags are [1,0,0,1], indices 2 and 1 are passed over and
     * 0 is returned.
     */
    public int getIndexBefore(long timeUs) {
        int index = Util2.binarySearchFloor(this.timestamps, timeUs, true, false);
        while (true) {
            int i = index;
            if (i >= 0) {
                if ((this.flags[i] & 1) != 0) {
                    return i;
                }
                index = i - 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Mirror of getIndexBefore that walks forward from the ceiling search result. For example,
     * landing on index 1 with flags [1,0,0,1] returns 3, and running past the last sample returns
     * -1.
     */
    public int getIndexAfter(long timeUs) {
        int index = Util2.binarySearchCeil(this.timestamps, timeUs, true, false);
        while (true) {
            int i = index;
            if (i >= this.timestamps.length) {
                return -1;
            }
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
            index = i + 1;
        }
    }
}
