/*
 * Turns raw lyrics bytes into an Ox3 by decoding them as UTF-8 and splitting them on newline
 * characters. Null, empty or undecodable input raises SpDataError, always with the same code.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

import jp.welmerex.sdk.SpDataError;

public final class LyricsParser {

    public static Ox3 parse(final byte[] data) throws SpDataError {
        if (data == null || data.length < 1) {
            throw new SpDataError("Empty lyrics data.", 196611);
        }

        final LyricsBuffer lyricsBuffer = new LyricsBuffer();
        final boolean parseResult = lyricsBuffer.parse(data);
        if (!parseResult) {
            throw new SpDataError("Invalid lyrics data.", 196611);
        }

        final Ox3 lyrics = new Ox3();
        lyrics.b = lyricsBuffer.getLines();

        return lyrics;
    }

    public static class LyricsBuffer {

        public static final String[] EMPTY_LINES = {};
        public static final String UTF8_ENCODING = "UTF-8";

        /**
         * Starts as the shared EMPTY_LINES array, so getLines before a successful parse returns a
         * zero-length array.
         */
        public String[] lines = EMPTY_LINES;

        public LyricsBuffer() {
        }

        public boolean parse(byte[] data) {
            try {
                String lyricsString = new String(data, UTF8_ENCODING);
                // String.split drops trailing empty strings, so the text a, newline, newline, b,
                // newline gives ["a", "", "b"]; any carriage return before a newline stays in its
                // line.
                lines = lyricsString.split("\n");
            } catch (UnsupportedEncodingException e) {
                lines = EMPTY_LINES;
                return false;
            }

            return true;
        }

        public String[] getLines() {
            return lines;
        }
    }
}
