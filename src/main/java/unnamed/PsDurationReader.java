/*
 * Estimates the duration of an MPEG program stream by reading the SCR base from the last, then the
 * first, pack header found within 20000 bytes of each end. read is a state machine driven by
 * repeated calls: each call performs one step, returning 1 when the input is not at the wanted
 * position (that offset is left in elapsedTimeHolder.elapsedMillis) and 0 otherwise. The tail is
 * scanned before the head; if either SCR is missing, finish ends the work with durationUs still
 * unset. Otherwise both values pass through timestampAdjuster and their difference becomes
 * durationUs.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads the duration of a PS stream from the SCR fields at the beginning and end of the stream.
 */
public final class PsDurationReader {
    public final static String TAG = "PsDurationReader";

    /**
     * Upper bound on the bytes peeked from each end; inputs shorter than this are scanned whole.
     */
    public final static int MAX_SCAN_BYTES = 20000;

    public final ParsableByteArray buffer;
    public final TimestampAdjuster timestampAdjuster;

    /**
     * Progress flags for read: each scan step sets its flag once, and finished records that finish
     * has run.
     */
    public boolean scannedFirstChunk;
    public boolean scannedLastChunk;
    public boolean finished;
    public long firstScrValue;
    public long lastScrValue;
    public long durationUs;

    public PsDurationReader() {
        timestampAdjuster = new TimestampAdjuster(0L);
        // -9223372036854775807L is the unset marker for both SCR values and the duration; every
        // search and read step compares against it.
        firstScrValue = -9223372036854775807L;
        lastScrValue = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        buffer = new ParsableByteArray();
    }

    public int read(ExtractorInput input, ElapsedTimeHolder elapsedTimeHolder) throws IOException {
        // The tail is scanned first, and a missing last SCR skips the head scan altogether.
        if (!scannedLastChunk) {
            return readLastChunk(input, elapsedTimeHolder);
        }

        if (lastScrValue == -9223372036854775807L) {
            return finish(input);
        }

        if (!scannedFirstChunk) {
            return readFirstChunk(input, elapsedTimeHolder);
        }

        if (firstScrValue == -9223372036854775807L) {
            return finish(input);
        }

        // Both values go through the same adjuster, the first before the last, and durationUs is
        // the adjusted last time minus the adjusted first time.
        long firstScrUs = timestampAdjuster.adjustTimestampNearPrevious(firstScrValue);
        long lastScrUs = timestampAdjuster.adjustTimestampWithRollover(lastScrValue);
        durationUs = lastScrUs - firstScrUs;

        // Every path, whether the SCRs were found or not, ends in finish, which returns 0.
        return finish(input);
    }

    public long getDurationUs() {
        return durationUs;
    }

    public TimestampAdjuster getTimestampAdjuster() {
        return timestampAdjuster;
    }

    public boolean isFinished() {
        return finished;
    }

    public final int finish(ExtractorInput input) {
        // Drops the scan buffer's data and rewinds the peek position so the peeked bytes do not
        // affect later reads.
        buffer.resetData(Util2.EMPTY_BYTE_ARRAY);
        finished = true;
        input.resetPeekPosition();
        return 0;
    }

    /**
     * Scans the last chunk of the file, looking for the last SCR field.
     */
    public final int readLastChunk(ExtractorInput input, ElapsedTimeHolder elapsedTimeHolder)
            throws IOException {
        long inputLength = input.getLength();
        // Example: a 50000-byte input gives dataSize 20000 and inputPosition 30000, while a
        // 5000-byte input gives dataSize 5000 and inputPosition 0.
        int dataSize = (int) Math.min(MAX_SCAN_BYTES, inputLength);
        long inputPosition = inputLength - dataSize;
        if (input.getPosition() != inputPosition) {
            // When the input is elsewhere, the target offset is stored and 1 is returned with
            // scannedLastChunk still false, so the next read call repeats this step.
            elapsedTimeHolder.elapsedMillis = inputPosition;
            // Seek to the start of the last chunk first.
            return 1;
        }
        buffer.resetToSize(dataSize);
        input.resetPeekPosition();
        input.peekFully(buffer.getData(), 0, dataSize);
        lastScrValue = findLastScrValue(buffer);
        scannedLastChunk = true;
        return 0;
    }

    public final long findLastScrValue(ParsableByteArray buffer) {
        int startPos = buffer.getPosition();
        // The scan runs backward from the last offset that still has four bytes, so the pack
        // header nearest the end is tried first; a candidate rejected by readScrValue is skipped
        // and the search goes on.
        int searchEndPos = buffer.limit() - 4;
        for (int searchPos = searchEndPos; searchPos >= startPos; searchPos--) {
            int startCode = readInt(buffer.getData(), searchPos);
            // Pack start code.
            if (startCode == 442) {
                // The position is moved past the start code because readScrValue reads from the
                // buffer's current position.
                buffer.setPosition(searchPos + 4);
                long scrValue = readScrValue(buffer);
                if (scrValue != -9223372036854775807L) {
                    return scrValue;
                }
            }
        }
        return -9223372036854775807L;
    }

    /**
     * Scans the first chunk of the file, looking for the first SCR field.
     */
    public final int readFirstChunk(ExtractorInput input, ElapsedTimeHolder elapsedTimeHolder)
            throws IOException {
        int dataSize = (int) Math.min(MAX_SCAN_BYTES, input.getLength());
        long inputPosition = 0;
        if (input.getPosition() != inputPosition) {
            elapsedTimeHolder.elapsedMillis = inputPosition;
            // Seek to the start of the stream first.
            return 1;
        }
        buffer.resetToSize(dataSize);
        input.resetPeekPosition();
        input.peekFully(buffer.getData(), 0, dataSize);
        firstScrValue = findFirstScrValue(buffer);
        scannedFirstChunk = true;
        return 0;
    }

    public final long findFirstScrValue(ParsableByteArray buffer) {
        int startPos = buffer.getPosition();
        int searchEndPos = buffer.limit();
        // Stopping at searchEndPos - 3 keeps searchPos + 3 inside the data for readInt; the
        // forward scan returns the earliest valid pack.
        for (int searchPos = startPos; searchPos < searchEndPos - 3; searchPos++) {
            int startCode = readInt(buffer.getData(), searchPos);
            // Pack start code.
            if (startCode == 442) {
                buffer.setPosition(searchPos + 4);
                long scrValue = readScrValue(buffer);
                if (scrValue != -9223372036854775807L) {
                    return scrValue;
                }
            }
        }
        return -9223372036854775807L;
    }

    public static long readScrValue(ParsableByteArray buffer) {
        int startPosition = buffer.getPosition();
        // Fewer than nine bytes after the start code cannot hold the header fields checked below,
        // so the value is reported as unset.
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scrBytes = new byte[9];
        buffer.readBytes(scrBytes, 0, scrBytes.length);
        // The position is restored, so this method only peeks and leaves the buffer where it found
        // it.
        buffer.setPosition(startPosition);

        if (isPackHeader(scrBytes)) {
            return parseScrValue(scrBytes);
        } else {
            return -9223372036854775807L;
        }
    }

    /**
     * Returns whether the provided buffer is a PACK header of the PS stream.
     */
    public static boolean isPackHeader(byte[] buffer) {
        // check marker bits
        if ((buffer[0] & 0xC4) != 0x44) {
            return false;
        } else if ((buffer[2] & 0x04) != 0x04) {
            return false;
        } else if ((buffer[4] & 0x04) != 0x04) {
            return false;
        } else if ((buffer[5] & 0x01) != 0x01) {
            return false;
        } else //noinspection RedundantIfStatement
            if ((buffer[8] & 0x03) != 0x03) {
                return false;
            } else {
                return true;
            }
    }

    /**
     * Parses the 33-bit base of the SCR field.
     */
    public static long parseScrValue(byte[] data) {
        long pesTime = 0;
        // Seven masked pieces of bytes 0 to 4 are shifted into bits 32 down to 0; the skipped bits
        // are the marker bits, so the result is at most 2^33 - 1.
        pesTime |= (long) (data[0] & 0x38) >> 3 << 30; // 3 bits at pos 32..30
        pesTime |= (long) (data[0] & 0x03) << 28; // 2 bits at pos 29..28
        pesTime |= (long) (data[1] & 0xFF) << 20; // 8 bits at pos 27..20
        pesTime |= (long) (data[2] & 0xF8) << 12; // 5 bits at pos 19..15
        pesTime |= (long) (data[2] & 0x03) << 13; // 2 bits at pos 14..13
        pesTime |= (long) (data[3] & 0xFF) << 5; // 8 bits at pos 12..5
        pesTime |= (long) (data[4] & 0xF8) >> 3;  // 5 bits at pos 4..0
        return pesTime;
    }
    /**
     * Big-endian read of four bytes from offset; callers keep offset + 3 inside the array.
     */
    public final int readInt(byte[] data, int offset) {
        int i32 = ((data[offset  ] & 0xff) << 24);
        i32 |=    ((data[offset+1] & 0xff) << 16);
        i32 |=    ((data[offset+2] & 0xff) <<  8);
        i32 |=    ((data[offset+3] & 0xff)      );
        return i32;
    }
}
