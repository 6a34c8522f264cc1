/*
 * Contract for decoding a barcode from a binary image, with or without a hint map, plus a reset
 * hook for reader state.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface BarcodeReader {
    BarcodeResult decode(BinaryImage image, Map<DecodeHintKey, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    BarcodeResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException;

    void reset();
}
