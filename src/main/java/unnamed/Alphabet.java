/*
 * Encoding alphabet in which chars maps an index to a character and decodabet maps an ASCII code
 * back to its index, with -1 for codes outside the alphabet. The constructor derives bitsPerChar
 * from the alphabet size and then the chunk sizes from bitsPerChar. Equality and hashing use only
 * chars and ignoreCase, so two alphabets with different names can be equal.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Objects;
import javax.annotation.CheckForNull;

/**
 * Encoding alphabet: maps indices to characters and characters back to indices.
 */
public final class Alphabet {

    public final String name;
    // this is meant to be immutable -- don't modify it!
    public final char[] chars;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;
    public final byte[] decodabet;
    public final boolean ignoreCase;

    public Alphabet(String name, char[] chars) {
        this(name, chars, buildDecodabet(chars), false);
    }

    /**
     * The checks passed to EE4.d require each character to be below 128 and to appear once; a slot
     * that is no longer -1 before the store means a repeat.
     */
    private static byte[] buildDecodabet(char[] chars) {
        byte[] decodabet = new byte[128];
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            EE4.d(c < decodabet.length, "Non-ASCII character: %s", c);
            // 每个字符映射唯一数组索引
            EE4.d(decodabet[c] == -1, "Duplicate character: %s", c);
            decodabet[c] = (byte) i;
        }
        return decodabet;
    }

    /**
     * Returns the instance's own array, not a copy, so callers share it.
     */
    public static char[] getChars(Alphabet a) {
        return a.chars;
    }

    public final char charAt(int index) {
        return chars[index];
    }

    /**
     * '=' is the only pad character, whatever the alphabet.
     */
    public final boolean isPadChar(char c) {
        return c == '=';
    }

    @Override
    public final boolean equals(@CheckForNull Object other) {
        if (other instanceof Alphabet) {
            Alphabet that = (Alphabet) other;
            return this.ignoreCase == that.ignoreCase && Arrays.equals(this.chars, that.chars);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, keeping equal alphabets at equal hashes; 1231
        // and 1237 are the values Boolean.hashCode uses.
        return Arrays.hashCode(chars) + (ignoreCase ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return name;
    }

    public Alphabet(String name, char[] chars, byte[] decodabet, boolean ignoreCase) {
        this.name = name;
        this.chars = Objects.requireNonNull(chars);

        try {
            // Any ArithmeticException from sK4.b on the length is rethrown as an
            // IllegalArgumentException naming that length.
            this.bitsPerChar = sK4.b(chars.length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }

        //最低位1的索引
        int u = Integer.numberOfTrailingZeros(bitsPerChar);

        // 1<<(3-u)
        // x>>y 等价于  x/2^y
        this.charsPerChunk = 1 << (3 - u);
        // Example: bitsPerChar 6 gives u = 1, so charsPerChunk = 1 << 2 = 4 and bytesPerChunk = 6
        // >> 1 = 3; bitsPerChar 5 gives u = 0, so 8 chars and 5 bytes.
        this.bytesPerChunk = bitsPerChar >> u;
        this.mask = chars.length - 1;
        this.decodabet = decodabet;

        boolean[] validPadding = new boolean[charsPerChunk];
        for (int i = 0; i < bytesPerChunk; i++) {
            validPadding[sK4.a(i * 8, bitsPerChar, RoundingMode.CEILING)] = true;
        }
        this.ignoreCase = ignoreCase;
    }
}
