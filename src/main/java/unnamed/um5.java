/*
 * Byte sequence backed directly by a single array, whose start offset H() is zero. Element access,
 * length, hashing, slicing, decoding, writing and validation all work on the whole array, shifted
 * by H() where a position is needed. equals accepts any zm5. It runs a direct byte loop against
 * another um5 and otherwise hands the comparison to the other object.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public class um5 extends rm5 {
    public final byte[] Q2;

    /**
     * bytes.getClass() makes a null array fail here with a NullPointerException instead of later.
     */
    public um5(byte[] bytes) {
        bytes.getClass();
        this.Q2 = bytes;
    }

    public int H() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality requires a zm5 of the same length; two empty sequences are equal without any
        // further check.
        if (!(obj instanceof zm5)) {
            return false;
        }
        if (j() != ((zm5) obj).j()) {
            return false;
        }
        if (j() == 0) {
            return true;
        }
        if (obj instanceof um5) {
            um5 other = (um5) obj;
            // Cached hashes differ only when both are already computed
            int hash = B();
            int otherHash = other.B();
            if (hash != 0 && otherHash != 0 && hash != otherHash) {
                return false;
            }
            int length = j();
            if (length > other.j()) {
                int size = j();
                throw new IllegalArgumentException(new StringBuilder(40).append("Length too large: ").append(length).append(size).toString());
            }
            if (length > other.j()) {
                int otherSize = other.j();
                throw new IllegalArgumentException(new StringBuilder(59).append("Ran off end of other: 0, ").append(length).append(", ").append(otherSize).toString());
            }
            byte[] bytes = this.Q2;
            byte[] otherBytes = other.Q2;
            other.H();
            int index = 0;
            int otherIndex = 0;
            // Compares byte by byte over the full length and returns false at the first mismatch.
            while (index < length) {
                if (bytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                index++;
                otherIndex++;
            }
            return true;
        }
        // For other zm5 implementations, the comparison is left to obj's own equals.
        return obj.equals(this);
    }

    @Override
    public byte g(int index) {
        return this.Q2[index];
    }

    @Override
    public byte h(int index) {
        return this.Q2[index];
    }

    @Override
    public int j() {
        return this.Q2.length;
    }

    @Override
    public final int k(int hash, int offset, int length) {
        // Positions are shifted by H(), which is zero here, so hashing starts at the given offset
        // in the array.
        return Do5.d(hash, this.Q2, H() + offset, length);
    }

    /**
     * Checks the bounds with zm5.A against the length. An empty range returns the shared zm5.Y;
     * otherwise the result is an Ml5 over this array starting at H() + beginIndex. For example,
     * n(2, 5) covers three bytes from index 2.
     */
    @Override
    public final zm5 n(int beginIndex, int endIndex) {
        zm5.A(beginIndex, endIndex, j());
        int length = endIndex - beginIndex;
        if (length == 0) {
            return zm5.Y;
        }
        return new Ml5(this.Q2, H() + beginIndex, length);
    }

    @Override
    public final String p(Charset charset) {
        return new String(this.Q2, 0, j(), charset);
    }

    /**
     * The output must be an Om5, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void t(xl5 output) throws IOException {
        ((Om5) output).E(this.Q2, 0, j());
    }

    @Override
    public final boolean w() {
        return ms5.e(this.Q2, 0, j());
    }
}
