/*
 * Scans an MP4-style atom stream for the chain moov, udta, meta, ilst, NORV, data and keeps the
 * final data atom's payload as a string. skipTillAtomHeader reads one byte at a time through an
 * 8-byte sliding window, so the four bytes before a matched type give that atom's size. It also
 * skips the first trak atom it meets in full. currentOffset, maxSize and foundTrakHeader belong to
 * the instance and carry over between calls.
 */
package com.lanretix.android.UtaPass.common.util.media;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class M4aHeaderParser {

    private String normalizationValue = null;
    private long currentOffset = 0;
    /**
     * Upper bound on bytes read by atom searches and on the payload length parse accepts; the
     * no-argument constructor leaves it at 0, and isM4aFile overwrites it with 32.
     */
    private long maxSize;
    boolean foundTrakHeader = false;

    public M4aHeaderParser() {
    }
    
    public M4aHeaderParser(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns the big-endian size field of the first atom whose type matches; a mismatching byte
     * restarts the match at 1 if it equals the type's first byte, else at 0.
     */
    private int skipTillAtomHeader(InputStream input, byte[] type) throws IOException {
        int c;
        int pos = 0;
        int typeSize = type.length;
        byte[] sizeBytes = new byte[8];

        // end of stream is not special: reading goes on until maxSize is exceeded
        while (true) {
            c = input.read();
            if (++currentOffset > maxSize) {
                throw new M4aFormatException();
            }
            // Every byte enters the 8-byte window. So when the type matches, window bytes 4..7
            // hold the type and bytes 0..3 are the four bytes just before it, which is the size field.
            for (int i = 0; i < 7; i++) {
                sizeBytes[i] = sizeBytes[i+1];
            }
            sizeBytes[7] = (byte)c;

            String headerType = new String(sizeBytes, 4, 4);
            if ("trak".equals(headerType) && !foundTrakHeader) {
                ByteBuffer bb = ByteBuffer.wrap(sizeBytes, 0, 4);
                // The size counts the atom's own 8-byte header, which is already consumed, so only
                // its body is skipped.
                long skip = bb.getInt() - 8;
                skipFully(input, skip);
                foundTrakHeader = true;
            }
            if (c != type[pos]) {
                pos = (c == type[0]) ? 1 : 0;
                continue;
            }

            if (++pos >= typeSize) {
                ByteBuffer bb = ByteBuffer.wrap(sizeBytes, 0, 4);
                return bb.getInt();
            }
        }
    }

    /**
     * skip may return 0 before end of stream, so one byte is read instead; a read of -1 ends
     * skipping early.
     */
    private static void skipFully(InputStream input, long n) throws IOException {
        while (n > 0) {
            long skipped = input.skip(n);
            if (skipped <= 0) {
                if (input.read() < 0) {
                    return;
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    public String getNormalizationValue() {
        return normalizationValue;
    }

    public boolean isM4aFile(InputStream input) throws IOException {
        maxSize = 32; // if the moov atom is not found within the first 32 bytes, it's not the m4a file we want

        try {
            skipTillAtomHeader(input, "moov".getBytes());
        } catch (M4aFormatException e) {
            return false;
        }
        return true;
    }

    public void parse(InputStream input) throws IOException {
        skipTillAtomHeader(input, "moov".getBytes());
        skipTillAtomHeader(input, "udta".getBytes());
        skipTillAtomHeader(input, "meta".getBytes());
        skipTillAtomHeader(input, "ilst".getBytes());
        skipTillAtomHeader(input, "NORV".getBytes());
        int size = skipTillAtomHeader(input, "data".getBytes());
        // The data atom's size covers its 8-byte header and the 8 bytes skipped next, so size 24
        // leaves an 8-byte value; sizes under 16 or values longer than maxSize are rejected.
        if (size < 16 || size - 16 > maxSize) {
            throw new M4aFormatException();
        }
        skipFully(input, 8);

        byte[] normalizationBytes = new byte[size - 16];
        // A single read may return fewer bytes, and the value then stays null.
        if (input.read(normalizationBytes, 0, normalizationBytes.length) == normalizationBytes.length) {
            normalizationValue = new String(normalizationBytes);
        }
    }

    public class M4aFormatException extends IOException {}
}
