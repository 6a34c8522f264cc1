/*
 * Holds one chapter entry, tagged with the identifier CHAP through the base class, with its start
 * and end offsets, its start and end times, and an array of nested metadata entries read by index.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ChapterFrame extends BaseMetadataEntry {

    public static final String ID = "CHAP";

    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final BaseMetadataEntry[] subFrames;

    public ChapterFrame(
            String chapterId,
            int startOffset,
            int endOffset,
            long startTime,
            long endTime,
            BaseMetadataEntry[] subFrames) {
        super(ID);
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    /**
     * The index must lie in 0 to getSubFrameCount() minus 1; otherwise the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public BaseMetadataEntry getSubFrame(int index) {
        return subFrames[index];
    }

    public int getSubFrameCount() {
        return subFrames.length;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ChapterFrame other = (ChapterFrame) obj;
        // Sub-frames compare element by element through Arrays.equals, so two frames holding
        // distinct but equal arrays are equal.
        return startOffset == other.startOffset &&
                endOffset == other.endOffset &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                Objects.equals(chapterId, other.chapterId) &&
                Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + startOffset;
        result = 31 * result + endOffset;
        // Sub-frames are left out of the hash, which stays consistent with equals; the long times
        // add only their low 32 bits, so a startTime of 4294967296 hashes the same as 0.
        result = 31 * result + (int) startTime;
        result = 31 * result + (int) endTime;
        result = 31 * result + (chapterId != null ? chapterId.hashCode() : 0);
        return result;
    }
}
