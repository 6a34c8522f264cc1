/*
 * Holds a byte array with a name, optional chunk list, MIME type and an optional start/end range.
 * The range counts as absent when either bound is negative, which is what the four-argument
 * constructor sets up. bitLength is derived from the data when built and can be overwritten later,
 * and extraStart, extraEnd and tag are mutable extras that start as null.
 */
package unnamed;

import java.util.List;

/**
 * Raw data with a name, optional chunks, a MIME type and an optional range.
 */
public final class ByteRangePayload {

    // Nullable
    public final byte[] data;

    public final String name;

    public final int end;

    public final int start;

    public final List<byte[]> chunks;

    public final String mimeType;

    public Integer extraEnd;

    public Integer extraStart;

    public int bitLength;

    public Object tag;

    public ByteRangePayload(byte[] data, String name, List<byte[]> chunks, String mimeType) {
        // Passing -1 for both bounds makes hasRange return false.
        this(data, name, chunks, mimeType, -1, -1);
    }

    public ByteRangePayload(byte[] data, String name, List<byte[]> chunks, String mimeType, int start, int end) {
        this.data = data;
        // Derived as eight bits per byte, so 5 bytes give 40; null data gives 0 instead of failing
        // on data.length.
        this.bitLength = data == null ? 0: data.length * 8;
        this.name = name;
        this.chunks = chunks;
        this.mimeType = mimeType;
        this.end = end;
        this.start = start;
    }

    public List<byte[]> getChunks() {
        return chunks;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Integer getExtraEnd() {
        return extraEnd;
    }

    public Integer getExtraStart() {
        return extraStart;
    }

    public int getBitLength() {
        return bitLength;
    }

    public Object getTag() {
        return tag;
    }

    public byte[] getData() {
        return data;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public String getName() {
        return name;
    }

    /**
     * True only when both bounds are zero or more, so start 0 with end 0 counts as a range while
     * start 0 with end -1 does not.
     */
    public boolean hasRange() {
        return end >= 0 && start >= 0;
    }

    public void setExtraEnd(Integer extraEnd) {
        this.extraEnd = extraEnd;
    }

    public void setExtraStart(Integer extraStart) {
        this.extraStart = extraStart;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
