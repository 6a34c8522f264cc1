/*
 * Turns a ByteString into printable text in one pass. Quotes, backslash and common control bytes
 * get two-character C escapes, printable ASCII is copied as is, and any other byte becomes a
 * backslash and three octal digits.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Escapes bytes using C-style escape sequences.
 */
public final class ByteStringEscaper {

    /**
     * Escapes the given bytes.
     */
    public static String escapeBytes(ByteString bytes) {
        // Capacity is only a starting size: escapes make the output longer, so the builder may
        // grow.
        StringBuilder stringBuilder = new StringBuilder(bytes.size());

        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);

            switch (value) {
                case '"':
                    stringBuilder.append("\\\"");
                    break;
                case '\'':
                    stringBuilder.append("\\'");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                // Octal 7 is the bell byte; '\13' below is octal for decimal 11, the vertical tab.
                case '\7':
                    stringBuilder.append("\\a");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\13':
                    stringBuilder.append("\\v");
                    break;
                default:
                    // Bytes are signed, so 128 to 255 arrive negative and, with 0 to 31 and 127,
                    // fall to the octal branch.
                    if (value >= 32 && value <= 126) {
                        stringBuilder.append((char) value);
                    } else {
                        // Non-printable bytes are written as three octal digits.
                        stringBuilder.append('\\');
                        // Masking with 0xff gives the unsigned value: byte -56 becomes 200, giving
                        // digits 200/64=3, 25%8=1 and 0, so \310.
                        stringBuilder.append((char) ('0' + (0xff & value) / 64));
                        stringBuilder.append((char) ('0' + (0xff & value) / 8 % 8));
                        stringBuilder.append((char) ('0' + (value & 7)));
                    }
                    break;
            }
        }

        return stringBuilder.toString();
    }
}
