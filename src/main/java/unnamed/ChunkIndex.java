/*
 * Describes a stream split into chunks, using parallel arrays of sizes, byte offsets, start times
 * and durations. It answers seek queries by locating the chunk for a time. The arrays are kept as
 * given, not copied, and are indexed together, so they must have equal lengths.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ChunkIndex implements SeekMap {
    public final long[] durationsUs;
    public final long durationUs;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // The total duration is the last chunk's start plus its duration: starts [0, 1000] and
            // durations [1000, 500] give 1500. An empty index gives 0.
            this.durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    public int getChunkIndex(long j) {
        return Util2.binarySearchFloor(this.timesUs, j, true, true);
    }

    @Override // unnamed.SeekMap
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long j) {
        int chunkIndex = getChunkIndex(j);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[chunkIndex], this.offsets[chunkIndex]);
        // A second point is added only when the target is strictly after the chunk start and a
        // later chunk exists. Starts [0, 1000, 2000] with target 1500 give points at 1000 and
        // 2000; target 1000 gives one point.
        if (seekPoint.timeUs < j && chunkIndex != this.length - 1) {
            int i = chunkIndex + 1;
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[i], this.offsets[i]));
        }
        return new SeekMap.SeekPoints(seekPoint);
    }

    @Override // unnamed.SeekMap
    public boolean isSeekable() {
        return true;
    }

    @Override
    public String toString() {
        String str = "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
        return str;
    }
}
