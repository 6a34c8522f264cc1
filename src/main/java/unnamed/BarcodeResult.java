/*
 * Holds one decoded barcode: its text, raw bytes and bit count, format, detection points,
 * timestamp and an optional metadata map. Text, bytes, bit count, format and time are fixed at
 * construction. Points and metadata can still grow after decoding through the add and put methods.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class BarcodeResult {
    public final BarcodeFormat format;
    public final String text;
    public final long timestamp;
    public Map<ResultMetadataType, Object> resultMetadata;
    public ScanPoint[] resultPoints;
    public final byte[] rawBytes;
    public final int numBits;

    public BarcodeResult(String contents, byte[] rawBytes, ScanPoint[] resultPoints, BarcodeFormat format) {
        this(contents, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    /**
     * A null existing array is replaced outright, even by null. Otherwise new points are appended
     * into a fresh array, and null or empty input leaves the array unchanged. Example: 3 old and 2
     * new points give a 5-element array with the new ones at indices 3 and 4.
     */
    public void addResultPoints(ScanPoint[] newPoints) {
        ScanPoint[] oldPoints = resultPoints;
        if (oldPoints == null) {
            resultPoints = newPoints;
        } else if (newPoints != null && newPoints.length > 0) {
            ScanPoint[] allPoints = new ScanPoint[oldPoints.length + newPoints.length];
            System.arraycopy(oldPoints, 0, allPoints, 0, oldPoints.length);
            System.arraycopy(newPoints, 0, allPoints, oldPoints.length, newPoints.length);
            resultPoints = allPoints;
        }
    }

    public BarcodeFormat getFormat() {
        return format;
    }

    public int getNumBits() {
        return numBits;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return resultMetadata;
    }

    public ScanPoint[] getResultPoints() {
        return resultPoints;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The first non-null map is adopted by reference rather than copied, so later putMetadata
     * calls write into the caller's map.
     */
    public void putAllMetadata(Map<ResultMetadataType, Object> metadata) {
        if (metadata != null) {
            if (resultMetadata == null) {
                resultMetadata = metadata;
            } else {
                resultMetadata.putAll(metadata);
            }
        }
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            // Created lazily as an EnumMap keyed by ResultMetadataType.
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }

    public BarcodeResult(String contents, byte[] rawBytes, ScanPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        // numBits is derived as 8 per raw byte, so 4 bytes give 32; null bytes give 0.
        this(contents, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, timestamp);
    }

    public BarcodeResult(String contents, byte[] rawBytes, int numBits, ScanPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = contents;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }
}
