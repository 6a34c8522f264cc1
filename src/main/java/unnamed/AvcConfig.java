/*
 * Holds the decoded settings of an AVC decoder configuration record and builds them with parse.
 * parse skips the record header, reads the NAL length-field size, then reads the counted SPS and
 * PPS entries through readNalUnit. Each entry is a 16-bit length followed by that many bytes, and
 * each call advances the shared buffer position. Only the first SPS is decoded to fill the size,
 * crop, chroma, bit-depth, aspect and codecs fields.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class AvcConfig {
    /**
     * Raw NAL units without their length prefixes: all SPS entries first, then all PPS entries, in
     * stream order.
     */
    public final List<byte[]> initializationData;
    /**
     * Either 1, 2 or 4, because parse rejects a size of 3.
     */
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropRight;
    public final int cropTop;
    public final int cropBottom;
    /**
     * Stays -1, like the size and crop fields, when the record has no SPS.
     */
    public final int chromaFormat;
    /**
     * Defaults to 16 when there is no SPS to read it from.
     */
    public final int bitDepth;
    public final float pixelWidthAspectRatio;
    @Nullable
    public final String codecs;

    public AvcConfig(
            List<byte[]> initializationData,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int cropLeft,
            int cropRight,
            int cropTop,
            int cropBottom,
            int chromaFormat,
            int bitDepth,
            float pixelWidthAspectRatio,
            @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.cropBottom = cropBottom;
        this.chromaFormat = chromaFormat;
        this.bitDepth = bitDepth;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
        this.codecs = codecs;
    }

    /**
     * Reads a length-prefixed NAL unit starting at the buffer, and advances the position to the end
     * of the NAL unit.
     */
    public static byte[] readNalUnit(ParsableByteArray data) {
        // The 2-byte length comes first, so the bytes 00 05 followed by five payload bytes return
        // those five bytes and leave the position just after them.
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        // Uses the offset captured before the skip, so the slice covers exactly the skipped
        // payload.
        return ByteUtil.slice(data.getData(), offset, length);
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        int width = -1;
        int height = -1;
        int cropLeft = -1;
        int cropRight = -1;
        int cropTop = -1;
        int cropBottom = -1;
        int chromaFormat = -1;
        int bitDepth = 16;
        float pixelWidthAspectRatio = 1;
        String codecs = null;
        try {
            // Skips the four header bytes that come before the byte holding the length size.
            data.skipBytes(4);
            // Keeps only the low two bits and adds one, so a byte of 0xFF gives 3 + 1 = 4.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
            if (nalUnitLengthFieldLength == 3) {
                // This exception is not caught by the handler below, so it reaches the caller
                // unwrapped.
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count, so there can be at most 31 SPS entries.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int j = 0; j < numSequenceParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }
            // All eight bits of this byte are the PPS count.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationData.add(readNalUnit(data));
            }

            // Only entry 0 is decoded, and it is known to be an SPS because the SPS entries were
            // added first.
            if (numSequenceParameterSets > 0) {
                byte[] sps = initializationData.get(0);
                NalUtil.SpsData spsData = NalUtil.parseSpsNalUnit(initializationData.get(0), 0, sps.length);
                width = spsData.width;
                height = spsData.height;
                cropLeft = spsData.frameCropLeftOffset;
                cropRight = spsData.frameCropRightOffset;
                cropTop = spsData.frameCropTopOffset;
                cropBottom = spsData.frameCropBottomOffset;
                chromaFormat = spsData.chromaFormat;
                bitDepth = spsData.bitDepth;
                pixelWidthAspectRatio = spsData.pixelWidthAspectRatio;
                codecs = ByteUtil.buildCodecs(spsData.profileIdc, spsData.constraintsFlags, spsData.levelIdc);
            }

            return new AvcConfig(
                    initializationData,
                    nalUnitLengthFieldLength,
                    width,
                    height,
                    cropLeft,
                    cropRight,
                    cropTop,
                    cropBottom,
                    chromaFormat,
                    bitDepth,
                    pixelWidthAspectRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a("Error parsing AVC config", e);
        }
    }
}
