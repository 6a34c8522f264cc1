/*
 * Parses one index record from a ByteParser into an immutable entry and derives a duration from
 * it. fromReader reads a flags word whose bits 0 to 3 each gate an optional field, then, when at
 * least 24 bytes remain, skips 21 and splits a 24-bit word into a 12-bit flag size and a 12-bit
 * sample count. getDurationUs works from timeValue and the header's samples per frame and sample
 * rate, not from the stored durationUs.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class IndexEntry {
    public final MpegFrames.Header format;
    public final long timeValue;
    public final long durationUs;
    @Nullable
    public final long[] offsets;
    public final int sampleCount;
    public final int flags;

    public IndexEntry(MpegFrames.Header format, long timeValue, long durationUs, @Nullable long[] offsets, int sampleCount, int flags) {
        this.format = new MpegFrames.Header(format);
        this.timeValue = timeValue;
        this.durationUs = durationUs;
        this.offsets = offsets;
        this.sampleCount = sampleCount;
        this.flags = flags;
    }

    public long getDurationUs() {
        if (timeValue != -1L && timeValue != 0L) {
            return Util2.samplesToDurationUs(timeValue * format.samplesPerFrame - 1L, format.sampleRate);
        } else {
            // duration not known
            return -9223372036854775807L;
        }
    }

    public static IndexEntry fromReader(MpegFrames.Header format, ByteParser in) {

        int flags = in.readInt();

        int timeValue = (flags & 1) != 0 ? in.readUnsignedIntToInt() : -1;

        long durationUs = (flags & 2) != 0 ? in.readUnsignedInt() : -1L;

        long[] offsets = null;
        if((flags & 4) == 0x4) {
            offsets = new long[100];
            for(int i=0; i<offsets.length; i++) {
                offsets[i] = in.readUnsignedByte();
            }
        }

        if ((flags & 8) != 0) {
            in.skipBytes(4);
        }

        int sampleCount = -1;
        int flagSize = -1;
        if (in.bytesLeft() >= 24) {
            in.skipBytes(21);
            int flagsMerged = in.readUnsignedInt24();
            // Example: the word 0x123456 gives flagSize 0x456 and sampleCount 0x123. This
            // flagSize, not the leading flags word, becomes the entry's flags field, and both stay
            // -1 when fewer than 24 bytes remain.
            flagSize = flagsMerged & 0xFFF;
            sampleCount = (flagsMerged & 0xFFF000) >> 12;
        }

        return new IndexEntry(format, timeValue, durationUs, offsets, sampleCount, flagSize);
    }
}
