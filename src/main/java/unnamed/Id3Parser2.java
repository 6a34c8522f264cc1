package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * A wrapper for reading data from ID3 v2 tracks.
 *
 */
public class Id3Parser2 {

    /**
     * For example, bitMask(7) is 127 and bitMask(28) is 268435455.
     */
    public final int bitMask(int numBits) {
        return (1 << numBits) - 1;
    }

    /**
     * ID3v2 sizes are syncsafe, so each byte supplies only its low 7 bits. Bytes 00 00 02 01 give
     * 2 * 128 + 1 = 257, and results are capped at 2^28 - 1.
     */
    public final int readSyncSafeInt(byte[] raw, int offset, int length) {
        int ret = 0;
        int limit = bitMask(28);

        for (int i = 0; i < length; i++) {
            ret = ret << 7;
            ret = ret | (raw[i + offset] & bitMask(7));
        }
        return Math.min(ret, limit);
    }

    public HashMap<String, Object> fields;

    /**
     * Reads ID3 data from an MP3 track.
     *
     * @param inputStream A stream of data, starting from the beginning of the file.
     */
    public Id3Parser2(InputStream inputStream) {
        // Created before any check, so a null stream, a non-ID3 header or a read error leaves an
        // empty or partial map, never null.
        fields = new HashMap<String, Object>();

        if (inputStream == null) {
            return;
        }

        try {
            // Get header.
            byte[] header = new byte[headerSize];
            inputStream.read(header);

            // Check for ID3 version 2 tag.
            String possibleID3 = new String(header, headerOffset, versionLength);
            // The 10-byte ID3v2 header holds "ID3" at bytes 0 to 2 and the size at bytes 6 to 9.
            if (!possibleID3.equals(Tags.TAG_ID3)) {
                return;
            }

            // Read data size.
            int dataSize = readSyncSafeInt(header, sizeOffset, sizeLength);

            // Iterate through all frames, looking for the one that has frame ID we want.
            byte[]frameHeader = new byte[frameHeaderSize];

            // dataSize counts the tag bytes after the header. index grows by each skipped frame's
            // 10-byte header plus its payload.
            for (int index = 0; index < dataSize; ) {
                inputStream.read(frameHeader);

                // Check this frame for the ID.
                String id = new String(frameHeader, frameIdOffset, frameIdLength);

                // Read frame size.
                int size = readSyncSafeInt(frameHeader, frameSizeOffset, frameSizeLength);
                // A frame over 1000 bytes ends parsing, and fields already stored are kept.
                if (size > 1000) {
                    // Oversized frame; stop parsing.
                    return;
                }

                // Only the first NORV frame is stored, and the loop ends after it.
                if (id.startsWith(Tags.TAG_NORV) && size > 0) {
                    byte[] encoding = new byte[1];
                    byte[] data = new byte[size - 1];
                    inputStream.read(encoding);
                    inputStream.read(data);

                    // Encoding 1 is read as UTF-16 by its byte-order mark, 2 as UTF-16BE, and
                    // anything else with the platform default charset.
                    switch (encoding[0]) {
                        default:
                            fields.put(id, new String(data));
                            break;
                        case 1:
                            fields.put(id, new String(data, "UTF-16"));
                            break;
                        case 2:
                            fields.put(id, new String(data, "UTF-16BE"));
                            break;
                    }
                    break;
                } else {
                    // Jump to the next frame.
                    inputStream.read(new byte[size]);

                    // Update index.
                    index += frameHeaderSize + size;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets field data.
     */
    public String getField(String fieldName) {
        // Only Strings are stored, so the cast holds. An absent field yields null.
        if (fields.containsKey(fieldName)) {
            return (String)fields.get(fieldName);
        }
        return null;
    }

    public interface Tags {
        String TAG_ID3 = "ID3";
        String TAG_NORV = "NORV";
    }

    public static int headerOffset = 0;
    public static int headerSize = 10;

    public static int versionLength = 3;

    public static int sizeOffset = 6;
    public static int sizeLength = 4;

    public static int frameHeaderSize = 10;

    public static int frameIdOffset = 0;
    public static int frameIdLength = 4;

    public static int frameSizeOffset = 4;
    public static int frameSizeLength = 4;
}
