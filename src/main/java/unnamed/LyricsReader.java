/*
 * Turns a binary synced-lyrics blob into line texts and their start times. parseLyrics hands the
 * bytes to a fresh LyricsParser, whose parseSyncData runs readHeader and then readLyrics. The
 * header pass checks the magic, size and version and stores the encryption flag, mode and key seed
 * in the parser's frame; the lyrics pass relies on those to XOR-decode the time table and the
 * UTF-16LE line texts. Failures come back as int codes with a message in the static Status2, which
 * parseLyrics turns into an SpDataError. Multi-byte fields are read little-endian.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import jp.welmerex.sdk.SpDataError;

public final class LyricsReader {
    /**
     * An empty array and a nonzero parser code both give the same 0x30003 error; the detailed
     * reason is only kept in Status2.
     */
    public static LyricsBase parseLyrics(byte[] raw) throws SpDataError {
        if (raw == null || raw.length < 1) {
            throw new SpDataError("Empty lyrics data.", 0x30003);
        }
        LyricsParser parser = new LyricsParser();
        if (parser.parseSyncData(raw) != 0) {
            throw new SpDataError("Invalid lyrics data.", 0x30003);
        }
        LyricsBase base = new LyricsBase();
        // The parser's arrays are handed over as they are, with one time per text in the same
        // order.
        base.lines = parser.getLines();
        base.lineTimes = parser.getLineTimes();
        return base;
    }

    /**
     * Numeric fields are built by shifting bytes onto their current value, which assumes the zero
     * they hold after construction, so a fresh parser per blob keeps the results right.
     */
    public static class LyricsParser {
        public static final byte ENCRYPTION_NONE = 0;
        public static final byte ENCRYPTION_XOR = 1;
        public static final short LINE_SIZE = 64;
        /**
         * Compared byte for byte with raw[12..15] by readHeader.
         */
        public static final byte[] VERSION_2_00 = {50, 46, 48, 48};
        /**
         * Must match raw[0..7], the start of the blob.
         */
        public static final byte[] HEADER_MAGIC = {77, 72, 68, 82, 79, 66, 74, 84};
        /**
         * Must match raw[44..51], where the lyrics object begins after the 44-byte header.
         */
        public static final byte[] LYRICS_MAGIC = {77, 76, 82, 67, 79, 66, 74, 84};
        public LyricsParser.Frame frame;
        public LyricsParser.LyricsInfo info;
        public int[] lineTimes;
        public String[] lines;

        /**
         * Builds the frame with its header, encoding and raw holders, plus an empty info, so the
         * read methods can write fields without null checks.
         */
        public LyricsParser() {
            this.frame = null;
            this.info = null;
            this.lineTimes = null;
            this.lines = null;
            this.frame = new Frame();
            this.frame.setHeader(new LyricsHeader());
            this.frame.encoding = new EncodingInfo();
            this.frame.setRaw(new RawFields());
            this.info = new LyricsInfo();
        }

        /**
         * Validates the fixed 44-byte header and stores what readLyrics needs; each failed check
         * sets Status2 and returns 0x15f91, success returns 0.
         */
        public final int readHeader(byte[] raw) {
            if (raw == null) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("ReadHeaderObjt:Data Parameter is Null Error.");
                return 0x15f91;
            } else if (raw.equals("")) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("ReadHeaderObjt:Data Parameter is Blank Error.");
                return 0x15f91;
            } else {
                byte[] buffer = new byte[8];
                try {
                    // A blob shorter than 8 bytes makes arraycopy throw IndexOutOfBoundsException,
                    // which becomes the error code; the same pattern guards each later copy.
                    System.arraycopy(raw, 0, buffer, 0, 8);
                } catch (IndexOutOfBoundsException ex) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Header IndexOutOfBounds:" + ex.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex2) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Header ArrayStore:" + ex2.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex3) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Header NullPointer:" + ex3.getMessage());
                    return 0x15f91;
                }
                if (!Arrays.equals(buffer, HEADER_MAGIC)) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt:Header Matching is Error.");
                    return 0x15f91;
                }
                byte[] sizeBytes = new byte[4];
                try {
                    System.arraycopy(raw, 8, sizeBytes, 0, 4);
                } catch (IndexOutOfBoundsException ex9) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Size IndexOutOfBounds:" + ex9.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex10) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Size ArrayStore:" + ex10.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex11) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Size NullPointer:" + ex11.getMessage());
                    return 0x15f91;
                }
                int size = 0;
                for (int i = 0; i < sizeBytes.length; ++i) {
                    // (b + 256) % 256 turns a signed byte into 0..255, and taking sizeBytes[3 - i]
                    // first makes the field little-endian: bytes 2C 00 00 00 give 44.
                    size = (size << 8) + ((sizeBytes[3 - i] + 256) % 256);
                }
                // Only a 44-byte header is accepted, which fixes offset 44 as the place readLyrics
                // looks for the lyrics object.
                if (size != 44) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt:Header Size is Error.");
                    return 0x15f91;
                }
                try {
                    System.arraycopy(raw, 12, this.frame.version, 0, 4);
                } catch (IndexOutOfBoundsException ex6) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Version IndexOutOfBounds:" + ex6.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex7) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Version ArrayStore:" + ex7.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex8) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Version NullPointer:" + ex8.getMessage());
                    return 0x15f91;
                }
                if (!Arrays.equals(this.frame.version, VERSION_2_00)) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt:Version is Error.");
                    return 0x15f91;
                }
                // Bytes 24 and 25 are read directly rather than through arraycopy, so the length
                // is checked first; bytes 16 to 23 are skipped.
                if (raw.length < 26) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Encrypt IndexOutOfBounds.");
                    return 0x15f91;
                }
                this.frame.encoding.encrypted = raw[24];
                this.frame.encoding.mode = raw[25];
                byte[] valueBytes = new byte[2];
                try {
                    System.arraycopy(raw, 26, valueBytes, 0, 2);
                } catch (IndexOutOfBoundsException ex3) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Value IndexOutOfBounds:" + ex3.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex4) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Value ArrayStore:" + ex4.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex5) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadHeaderObjt::Value NullPointer:" + ex5.getMessage());
                    return 0x15f91;
                }
                // Builds the 16-bit key seed from bytes 26 and 27, low byte first: stored bytes 34
                // 12 give 0x1234.
                for (int j = 0; j < valueBytes.length; ++j) {
                    EncodingInfo encodingInfo = this.frame.encoding;
                    encodingInfo.value = (encodingInfo.value << 8) + ((valueBytes[1 - j] + 256) % 256);
                }
                // setLastCode(0) also clears any message left by an earlier failure.
                Status2.setLastCode(0x0);
                return 0x0;
            }
        }

        /**
         * Reads the lyrics object from offset 44: magic, size, line count, two 16-bit fields, then
         * a time table at 204 and fixed-width line texts right after it. It takes the encryption
         * flag and key from the frame, so readHeader must have succeeded first.
         */
        public final int readLyrics(byte[] raw) {
            if (raw == null) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("ReadLyricsObjt:Data Parameter is Null Error.");
                return 0x15f91;
            } else if (raw.equals("")) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("ReadLyricsObjt:Data Parameter is Blank Error.");
                return 0x15f91;
            } else {
                byte[] magicBuffer = new byte[8];
                try {
                    System.arraycopy(raw, 44, magicBuffer, 0, 8);
                } catch (IndexOutOfBoundsException ex20) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Lyrics IndexOutOfBounds:" + ex20.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex21) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Lyrics ArrayStore:" + ex21.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex22) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Lyrics NullPointer:" + ex22.getMessage());
                    return 0x15f91;
                }
                if (!Arrays.equals(magicBuffer, LYRICS_MAGIC)) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt:Header Matching is Error.");
                    return 0x15f91;
                }
                byte[] sizeBytes = new byte[4];
                try {
                    System.arraycopy(raw, 52, sizeBytes, 0, 4);
                } catch (IndexOutOfBoundsException ex17) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Size IndexOutOfBounds:" + ex17.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex18) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Size ArrayStore:" + ex18.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex19) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Size NullPointer:" + ex19.getMessage());
                    return 0x15f91;
                }
                // The object size is read but not used.
                int size = 0;
                for (int i = 0; i < sizeBytes.length; ++i) {
                    size = (size << 8) + sizeBytes[3 - i];
                }
                byte[] lineCountBytes = new byte[4];
                try {
                    System.arraycopy(raw, 56, lineCountBytes, 0, 4);
                } catch (IndexOutOfBoundsException ex14) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Allline IndexOutOfBounds:" + ex14.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex15) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Allline ArrayStore:" + ex15.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex16) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Allline NullPointer:" + ex16.getMessage());
                    return 0x15f91;
                }
                for (int j = 0; j < lineCountBytes.length; ++j) {
                    LyricsInfo lyricsInfo = this.info;
                    // Unsigned bytes are combined little-endian into an int; a top byte of 0x80 or
                    // more makes the count negative, which the next check rejects.
                    lyricsInfo.lineCount = (lyricsInfo.lineCount << 8) + ((lineCountBytes[3 - j] + 256) % 256);
                }
                // The long arithmetic keeps the bound from overflowing; e.g. 3 lines need at least
                // 210 bytes for the time table. A count of 0 passes and gives empty arrays.
                if (this.info.lineCount < 0 || (this.info.lineCount > 0 && 204 + (long) this.info.lineCount * 2 > raw.length)) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt:Allline Count is Error.");
                    return 0x15f91;
                }
                this.lineTimes = new int[this.info.lineCount];
                this.lines = new String[this.info.lineCount];
                // The key is derived once from the header's seed and reused for every time and
                // every line.
                int key = getDecodeKey();
                byte[] stepBytes = new byte[2];
                try {
                    System.arraycopy(raw, 64, stepBytes, 0, 2);
                } catch (IndexOutOfBoundsException ex11) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::TimeInfo IndexOutOfBounds:" + ex11.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex12) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::TimeInfo ArrayStore:" + ex12.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex13) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::TimeInfo NullPointer:" + ex13.getMessage());
                    return 0x15f91;
                }
                int k;
                for (k = 0; k < stepBytes.length; ++k) {
                    LyricsInfo lyricsInfo2 = this.info;
                    // The two-byte buffer is shared with the next field and is refilled from
                    // offset 66 before that field is built.
                    lyricsInfo2.timeStep = (lyricsInfo2.timeStep << 8) + ((stepBytes[1 - k] + 256) % 256);
                }
                try {
                    System.arraycopy(raw, 66, stepBytes, 0, 2);
                } catch (IndexOutOfBoundsException ex8) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Oneline IndexOutOfBounds:" + ex8.getMessage());
                    return 0x15f91;
                } catch (ArrayStoreException ex9) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Oneline ArrayStore:" + ex9.getMessage());
                    return 0x15f91;
                } catch (NullPointerException ex10) {
                    Status2.setLastCode(0x15f91);
                    Status2.setLastMessage("ReadLyricsObjt::Online NullPointer:" + ex10.getMessage());
                    return 0x15f91;
                }
                for (k = 0; k < stepBytes.length; ++k) {
                    LyricsInfo lyricsInfo3 = this.info;
                    // lineLength is the byte width of each stored line; it must be at most 66, the
                    // line buffer's size, or the copy below fails with the error code.
                    lyricsInfo3.lineLength = (lyricsInfo3.lineLength << 8) + ((stepBytes[1 - k] + 256) % 256);
                }
                byte[] timeBytes = new byte[2];
                int time2 = 0;
                int index = 0;
                // pos also counts the time bytes and later the line bytes.
                int pos = 0;
                for (int idx = 0; idx < this.info.lineCount; ++idx) {
                    try {
                        // Time entries are 2 bytes each, so entry idx sits at 204 + 2·idx.
                        System.arraycopy(raw, idx * 2 + 204, timeBytes, 0, 2);
                    } catch (IndexOutOfBoundsException ex) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data IndexOutOfBounds:" + ex.getMessage());
                        return 0x15f91;
                    } catch (ArrayStoreException ex2) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data ArrayStore:" + ex2.getMessage());
                        return 0x15f91;
                    } catch (NullPointerException ex3) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data NullPointer:" + ex3.getMessage());
                        return 0x15f91;
                    }
                    int time = 0;
                    for (pos = 0; pos < timeBytes.length; ++pos) {
                        time = (time << 8) + ((timeBytes[1 - pos] + 256) % 256);
                    }
                    // Encrypted times are XORed with the whole key: a stored 0x0010 with key
                    // 0x1234 becomes 0x1224.
                    if (this.frame.encoding.encrypted == 0x1) {
                        time ^= key;
                    }
                    // Times are 16-bit and wrap around; keep them ascending.
                    while (true) {
                        // index only grows, adding 65536 whenever a time would fall below the
                        // previous one: 65000 then 500 become 65000 and 66036, stored times 10 as
                        // 650000 and 660360.
                        int adjusted = time + index * 65536;
                        if (time2 <= adjusted) {
                            this.lineTimes[idx] = adjusted * 10;
                            time2 = adjusted;
                            break;
                        }
                        ++index;
                    }
                }
                // One buffer serves every line; only its first lineLength bytes are refilled each
                // time, and the decoded length never exceeds lineLength.
                byte[] lineBytes = new byte[66];
                for (int lineIdx = 0; lineIdx < this.info.lineCount; ++lineIdx) {
                    try {
                        // Text for line n starts right after the time table, at 204 + 2·lineCount
                        // + n·lineLength.
                        System.arraycopy(raw, 204 + this.info.lineCount * 2 + lineIdx * this.info.lineLength, lineBytes, 0, this.info.lineLength);
                    } catch (IndexOutOfBoundsException ex5) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data2 IndexOutOfBounds:" + ex5.getMessage());
                        return 0x15f91;
                    } catch (ArrayStoreException ex6) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data2 ArrayStore:" + ex6.getMessage());
                        return 0x15f91;
                    } catch (NullPointerException ex7) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Data2 NullPointer:" + ex7.getMessage());
                        return 0x15f91;
                    }
                    if (this.frame.encoding.encrypted == 0x1) {
                        pos = 0;
                        // Walks 2-byte UTF-16LE units until a unit whose stored bytes are both
                        // zero, tested before XOR; the key's low byte decodes the first byte of
                        // each unit and its high byte the second, and pos ends as the decoded byte
                        // length.
                        while (pos < this.info.lineLength && (lineBytes[pos] != 0 || lineBytes[pos + 1] != 0)) {
                            lineBytes[pos] = (byte) (lineBytes[pos] ^ ((byte) (key & 0xff)));
                            lineBytes[pos + 1] = (byte) (lineBytes[pos + 1] ^ ((byte) ((key & 0xff00) >> 8)));
                            pos += 2;
                        }
                        // When no terminator was met and room remains, two zero bytes are put just
                        // after the line inside the buffer; the string below is cut at pos
                        // regardless.
                        if (pos == this.info.lineLength && pos + 1 < lineBytes.length) {
                            lineBytes[pos] = 0;
                            lineBytes[pos + 1] = 0;
                        }
                    } else {
                        pos = 0;
                        // Unencrypted lines are only scanned for the zero unit to find their
                        // length.
                        while (pos < this.info.lineLength && (lineBytes[pos] != 0 || lineBytes[pos + 1] != 0)) {
                            pos += 2;
                        }
                    }
                    try {
                        // Only the first pos bytes are decoded; every Java platform must support
                        // UTF-16LE, so the catch is not reached in practice.
                        this.lines[lineIdx] = new String(lineBytes, 0, pos, "UTF-16LE");
                    } catch (UnsupportedEncodingException ex4) {
                        Status2.setLastCode(0x15f91);
                        Status2.setLastMessage("ReadLyricsObjt::Exception:" + ex4.getMessage());
                        return 0x15f91;
                    }
                    // CRLF pairs are removed outright, not replaced by a space; a lone carriage
                    // return or line feed stays in the text.
                    this.lines[lineIdx] = this.lines[lineIdx].replaceAll("\r\n", "");
                }
                Status2.setLastCode(0x0);
                return 0x0;
            }
        }

        public String[] getLines() {
            return this.lines;
        }

        public int[] getLineTimes() {
            return this.lineTimes;
        }

        /**
         * Returns the seed unchanged unless the blob is encrypted and mode is 1; then it swaps
         * neighbouring 2-bit groups of the 16-bit seed, bits 2–3 with 4–5, 6–7 with 8–9 and 10–11
         * with 12–13, leaving 0–1 and 14–15 in place. Each group is 0..3, so the byte casts never
         * change it; e.g. seed 0x0004 becomes 0x0010.
         */
        public final int getDecodeKey() {
            if (this.frame.encoding.encrypted == 0x0) {
                return this.frame.encoding.value;
            }
            if (this.frame.encoding.mode != 0x1) {
                return this.frame.encoding.value;
            }
            return (byte) (this.frame.encoding.value & 0x3)
                    | ((byte) ((this.frame.encoding.value & 0xc000) >> 14) << 14)
                    | ((byte) ((this.frame.encoding.value & 0xc00) >> 10) << 12)
                    | ((byte) ((this.frame.encoding.value & 0x3000) >> 12) << 10)
                    | ((byte) ((this.frame.encoding.value & 0xc0) >> 6) << 8)
                    | ((byte) ((this.frame.encoding.value & 0x300) >> 8) << 6)
                    | ((byte) ((this.frame.encoding.value & 0xc) >> 2) << 4)
                    | ((byte) ((this.frame.encoding.value & 0x30) >> 4) << 2);
        }

        /**
         * The first nonzero code is returned as it is, leaving Status2 holding the message from
         * the step that failed.
         */
        public int parseSyncData(byte[] raw) {
            if (raw == null) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("getSyncData:Data Parameter is Null Error.");
                return 0x15f91;
            } else if (raw.equals("")) {
                Status2.setLastCode(0x15f91);
                Status2.setLastMessage("getSyncData:Data Parameter is Blank Error.");
                return 0x15f91;
            } else {
                int result = readHeader(raw);
                if (result != 0) {
                    return result;
                }
                result = readLyrics(raw);
                if (result != 0) {
                    return result;
                }
                Status2.setLastCode(0x0);
                return 0x0;
            }
        }

        /**
         * Filled by readHeader: encrypted from byte 24, where 1 turns on XOR decoding, mode from
         * byte 25, where 1 selects the bit-swapped key, and value from bytes 26–27 as the key
         * seed.
         */
        public class EncodingInfo {
            public byte encrypted = 0;
            public byte mode = 0;
            public int value = 0;

            public EncodingInfo() {
            }
        }

        public class Frame {
            /**
             * Must stay 4 bytes long: readHeader copies exactly 4 version bytes into it and
             * compares the whole array with VERSION_2_00.
             */
            public byte[] version = new byte[4];
            public LyricsHeader header = new LyricsHeader();
            public EncodingInfo encoding = new EncodingInfo();
            public RawFields raw = new RawFields();

            public Frame() {
            }

            public LyricsHeader getHeader() {
                return this.header;
            }

            public RawFields getRaw() {
                return this.raw;
            }

            public void setHeader(LyricsHeader header) {
                this.header = header;
            }

            public void setRaw(RawFields raw) {
                this.raw = raw;
            }
        }

        public class LyricsHeader {
            public byte kind = 0;
            public int count = 0;
            public byte tag = 0;

            public LyricsHeader() {
            }
        }

        /**
         * Filled by readLyrics from bytes 56–59, 64–65 and 66–67, in field order, each by shifting
         * onto its starting zero.
         */
        public class LyricsInfo {
            public int lineCount = 0;
            public int timeStep = 0;
            public int lineLength = 0;

            public LyricsInfo() {
            }
        }

        public class RawFields {
            public byte flags;
            public byte kind;
            public byte level;
            public byte[] timeInfo = new byte[2];
            public byte[] reserved = new byte[6];

            public RawFields() {
            }
        }

        public class TextBuffer {
            public char[] chars = new char[8];
            public int length = 0;

            public TextBuffer() {
            }
        }
    }

    /**
     * Static fields shared by all parsers in the process, so each parse overwrites the result the
     * previous one left.
     */
    public static class Status2 {
        public static final int SUCCESS = 0x0;
        public static final int ERROR_CODE = 0x15f91;
        public static int lastCode;
        public static String lastMessage = "";

        public static int getLastCode() {
            return lastCode;
        }

        public static String getLastMessage() {
            return lastMessage;
        }

        /**
         * A success code clears the message, while a failure code keeps the old message until
         * setLastMessage replaces it, which is why error paths call both.
         */
        public static void setLastCode(int code) {
            if (code == 0x0) {
                lastMessage = "";
            }
            lastCode = code;
        }

        public static void setLastMessage(String message) {
            // Null is stored as an empty string, so getLastMessage never returns null.
            if (message == null) {
                message = "";
            }
            lastMessage = message;
        }
    }
}
