package unnamed;

import com.google.common.base.Preconditions;

@Bs0
@GwtCompatible(emulated = true)
public final class Utf8Utils {

    /**
     * Counts the bytes the sequence needs in UTF-8 without encoding it. For example, "aé€" needs 1
     * + 2 + 3 = 6 bytes. Throws on an unpaired surrogate.
     */
    public static int encodedLength(CharSequence charSequence) {
        // The count starts at one byte per char; the loops below add only the extra bytes.
        int length = charSequence.length(), utf8Length = length, i;
        // skip the leading ASCII chars, one byte each
        for (i = 0; i < length && charSequence.charAt(i) < 0x80; i++) {
        }
        for (; i < length; i++) {
            char c = charSequence.charAt(i);
            if (c < 0x800) {
                // The difference is negative exactly when c is above 0x7f, so the shift gives 1 or
                // 0 without a branch.
                utf8Length += ((0x7f - (int) c) >>> 31); // one extra byte for chars from 0x80 on
            } else {
                // From the first char at or above 0x800, the general loop counts everything to the
                // end, so nothing is left for this loop.
                utf8Length += encodedLengthGeneral(charSequence, i);
                break;
            }
        }
        // the count overflowed int
        if (utf8Length < length) {
            // Adding 2^32 reports the count the int would have held had it not wrapped.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " +
                    (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    /**
     * Returns only the bytes beyond one per char, from start on. For example, '€' adds 2, giving 3
     * in total.
     */
    public static int encodedLengthGeneral(CharSequence s, int start) {
        int utf8Length = 0, length = s.length();
        for (int i = start; i < length; i++) {
            char c = s.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                utf8Length += 2;
                // a surrogate pair takes four bytes in total and skips its low half
                if (0xD800 <= c && c <= 0xDFFF) if (Character.codePointAt(s, i) == c)
                    throw new IllegalArgumentException(unpairedSurrogateMessage(i));
                else i++;
            }
        }
        return utf8Length;
    }

    /**
     * Checks whether the bytes are well-formed UTF-8.
     *
     * @param bytes the bytes to check
     * @return true if the bytes are well-formed UTF-8
     */
    public static boolean isWellFormed(byte[] bytes) {
        return isWellFormed(bytes, 0, bytes.length);
    }

    /**
     * Checks whether a range of the bytes is well-formed UTF-8.
     *
     * @param bytes  the bytes to check
     * @param index  the start of the range
     * @param length the length of the range
     * @return true if the range is well-formed UTF-8
     */
    public static boolean isWellFormed(byte[] bytes, int index, int length) {
        int end = index + length;
        // Throws when the range falls outside the array. A negative length, or an index + length
        // that overflows, gives end below index and fails here.
        Preconditions.checkPositionIndexes(index, end, bytes.length);
        // Negative bytes are the only non-ASCII ones, so the full check starts at the first of
        // them.
        for (int i = index; i < end; i++)
            if (bytes[i] < 0) return isWellFormedSlowPath(bytes, i, end);
        return true;
    }

    /**
     * Bytes are signed here: -62 is 0xC2, -65 is 0xBF, -32 is 0xE0 and -16 is 0xF0. A sequence cut
     * short by end is malformed.
     */
    public static boolean isWellFormedSlowPath(byte[] bytes, int index, int end) {
        while (index < end) {
            int c1 = bytes[index++];
            if (c1 >= 0) continue;
            if (c1 < -32) { // two-byte sequence
                if (index == end) return false;
                if (c1 < -62 || bytes[index] > -65) return false; // overlong or bad continuation byte
                index++;
            } else if (c1 < -16) { // three-byte sequence
                if (index + 1 >= end) return false;
                int c2 = bytes[index++];
                if (c2 > -65
                        // overlong encoding
                        || (c1 == -32 && c2 < -96)
                        // surrogate code point
                        || (c1 == -19 && -96 <= c2)
                        || bytes[index] > -65
                ) return false;
                index++;
            } else { // four-byte sequence
                if (index + 2 >= end) return false;
                int c2 = bytes[index++];
                if (c2 > -65
                        // the first two bytes must encode a code point no greater than U+10FFFF
                        || (((c1 << 28) + (c2 + 112)) >> 30) != 0
                        || bytes[index++] > -65
                        || bytes[index++] > -65) return false;
            }
        }
        return true;
    }

    public static String unpairedSurrogateMessage(int index) {
        return "Unpaired surrogate at index " + index;
    }
}
