/*
 * Wraps a byte array as a ByteString and answers reads, hashing, substrings, decoding and UTF-8
 * checks directly from that array. The array is kept as given and is not copied, so later writes
 * to it change this string's content. Equality first checks size, then compares cached hashes when
 * both are nonzero, and only then compares bytes. Comparison with a ByteString of any other class
 * is handed to that object's equals.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

// Concrete ByteString implementation backed by a byte array
public class ByteStringImpl extends ContentItemBase {
    public final byte[] bytes;

    public ByteStringImpl(byte[] bytes) {
        // Null is rejected here so that every later method can read bytes without a null check.
        if (bytes == null) throw new NullPointerException();
        this.bytes = bytes;
    }

    @Override public byte byteAt(int index) { return bytes[index]; }
    @Override public byte internalByteAt(int index) { return bytes[index]; }
    @Override public int size() { return bytes.length; }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // hashing starts at the given offset into the array
        return HashUtils.hash(h, bytes, offset, length);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // the range starts at beginIndex in the array; BoundedByteString reads from index 0, so the
        // range is copied
        int length = checkRange(beginIndex, endIndex, size());
        // An empty range returns the shared EMPTY instance instead of a zero-length copy; for
        // example, substring(3, 3) gives EMPTY.
        if (length == 0) return ByteString.EMPTY;
        return new BoundedByteString(Arrays.copyOfRange(bytes, beginIndex, endIndex), 0, length);
    }

    @Override
    public final String toStringInternal(Charset charset) {
        return new String(bytes, 0, size(), charset);
    }

    @Override public final boolean isValidUtf8() {
        return Utf8Validation.isValidUtf8Range(bytes, 0, size());
    }

    @Override public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteString)) return false;
        if (size() != ((ByteString) other).size()) return false;
        // Sizes already match at this point, so two empty strings are equal without reading either
        // array.
        if (size() == 0) return true;
        if (other instanceof ByteStringImpl) {
            ByteStringImpl that = (ByteStringImpl) other;
            int thisHash = getCachedHash();
            int thatHash = that.getCachedHash();
            // A zero hash is not used for the shortcut. Only two nonzero, different cached hashes
            // rule out equality without running the byte loop.
            if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) return false;
            return rangeEquals(this, that, 0, this.size());
        } else {
            // For any other ByteString class, the other object's equals decides the result.
            return other.equals(this);
        }
    }

    /**
     * Compares the first length bytes of both arrays from index 0. equals calls it with offset 0
     * and the full size, which it has already checked is equal on both sides.
     */
    private static boolean rangeEquals(ByteStringImpl a, ByteStringImpl b, int offset, int length) {
        if (length > b.size()) throw new IllegalArgumentException("Length too large: " + length + a.size());
        if (offset + length > b.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + b.size());
        }
        byte[] aBytes = a.bytes;
        byte[] bBytes = b.bytes;
        b.getTreeDepth();
        for (int i = 0, j = 0; i < length; i++, j++) {
            if (aBytes[i] != bBytes[j]) return false;
        }
        return true;
    }
    public int getTreeDepth() { return 0; }

}
