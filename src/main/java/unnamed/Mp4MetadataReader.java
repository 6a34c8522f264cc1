/*
 * Scans an MP4 byte stream one byte at a time for the nested box names moov, udta, meta, ilst,
 * NORV and data, then reads the final data box's payload into value as text. seekAtom shares
 * bytesRead, limit and foundTrak across calls. One instance therefore follows one stream from its
 * start, and limit caps the total bytes scanned over all calls. Because the stream only moves
 * forward, the names must be sought in nesting order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class Mp4MetadataReader {

    private static final byte[] MOOV_ATOM = "moov".getBytes();

    private static final byte[] UDTA_ATOM = "udta".getBytes();

    private static final byte[] ILST_ATOM = "ilst".getBytes();

    private static final byte[] META_ATOM = "meta".getBytes();

    private static final byte[] COMMENT_ATOM = "NORV".getBytes();

    private static final byte[] DATA_ATOM = "data".getBytes();

    /**
     * Value read by readMetadata.
     */
    public String value = null;

    /**
     * Number of bytes read.
     */
    public long bytesRead;

    /**
     * Maximum number of bytes to read.
     */
    public long limit;

    /**
     * Set after the first trak box is skipped whole, so later trak boxes are scanned byte by byte.
     */
    public boolean foundTrak;

    public Mp4MetadataReader(int limit) {
        this.bytesRead = 0;
        this.foundTrak = false;
        this.limit = limit;
    }

    public Mp4MetadataReader() {
        this.bytesRead = 0;
        this.foundTrak = false;
    }

    public String getValue() {
        return value;
    }

    public boolean findMoov(InputStream in) throws IOException {
        // Overwrites any limit from the constructor. bytesRead is not reset, so a later
        // readMetadata on the same instance keeps this cap of 32 bytes in total.
        this.limit = 32;
        try {
            seekAtom(in, MOOV_ATOM);
        } catch (BoundaryException e) {
            return false;
        }

        return true;
    }

    public void readMetadata(InputStream in) throws IOException {
        // Each seek resumes just after the previous match, relying on the stream position left by
        // the call before it.
        seekAtom(in, MOOV_ATOM);
        seekAtom(in, UDTA_ATOM);
        seekAtom(in, META_ATOM);
        seekAtom(in, ILST_ATOM);
        seekAtom(in, COMMENT_ATOM);
        int size = seekAtom(in, DATA_ATOM);
        // The data box's 8-byte header has already been consumed, and these 8 bytes are its type
        // and locale fields. The payload is therefore size - 16: a size of 29 leaves 13 bytes of
        // text.
        skipFully(in, 8);
        size -= 16;
        // A size field under 16 cannot hold those fields, so it is rejected rather than read as a
        // negative length.
        if (size < 0) {
            throw new IOException("Invalid data atom size");
        }
        byte[] comment = readBytes(in, size);
        // If the stream ends early the array is shorter, and value stays null.
        if (comment.length == size) {
            // Decoded with the platform default charset.
            value = new String(comment);
        }
    }

    /**
     * Reads in chunks of up to 8192 bytes until size bytes arrive or the stream ends, then returns
     * only what was read.
     */
    private static byte[] readBytes(InputStream in, int size) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, buffer.length));
        int remaining = size;
        while (remaining > 0) {
            int n = in.read(buffer, 0, Math.min(buffer.length, remaining));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * skip may return 0 without reaching the end. A single read then tells the end of the stream,
     * which returns quietly, from one byte of progress.
     */
    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    return;
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

    /**
     * Thrown only when bytesRead passes limit. findMoov catches it and reports false, while
     * readMetadata lets it propagate as an IOException.
     */
    public class BoundaryException extends IOException {

    }

    // Reads forward until the atom name is matched, skipping the first "trak" box once,
    // and returns the int held in the first four header bytes.
    public final int seekAtom(InputStream in, byte[] atom) throws IOException {
        byte[] header = new byte[8];
        int read;
        int index;
        int i;

        while (true) {
            // At the end of the stream read returns -1, which enters the window as 0xFF. The loop
            // then ends only by BoundaryException.
            read = in.read();
            // The count rises before the check, so with limit 32 exactly 32 bytes are examined and
            // the 33rd throws. Bytes skipped inside a trak box are not counted.
            bytesRead++;
            if (bytesRead > limit) {
                throw new BoundaryException();
            }
            // Every byte enters the 8-byte window. On a match it holds the box's 4-byte size
            // followed by its 4-byte type.
            for (index = 0; index < header.length - 1; index++) {
                header[index] = header[index + 1];
            }
            header[header.length - 1] = (byte) read;
            for (i = 0; i < atom.length; i++) {
                // The name is compared with the last atom.length bytes of the window, which is the
                // 4-byte type field.
                if (header[header.length - atom.length + i] != atom[i]) {
                    break;
                }
            }
            if (i == atom.length) {
                break;
            }
            // This test runs after the name match, so seeking "trak" itself stops here rather than
            // skipping the box.
            if ("trak".equals(new String(header, 4, 4))) {
                if (!foundTrak) {
                    int skipBytes = ByteBuffer.wrap(header, 0, 4).getInt();
                    // Skips the rest of the box: a size field of 1000 skips 992 bytes, because its
                    // 8-byte header is already read.
                    skipFully(in, skipBytes - 8);
                    foundTrak = true;
                }
            }
        }
        // The first four window bytes, which are the found box's size.
        read = ByteBuffer.wrap(header, 0, 4).getInt();
        return read;
    }

}
