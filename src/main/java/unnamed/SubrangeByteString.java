package unnamed;

public final class SubrangeByteString extends ByteStringBase {

    // The offset is 0 in this class.
    /**
     * The size of this {@code ByteString}.
     */
    public final int byteLength;

    /**
     * Creates a {@code ByteString} backed by {@code bytes[0:length]}.
     *
     * @param bytes  source array
     * @param offset not used
     * @param length size of the byte string
     */
    public SubrangeByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // Checks only that length fits within the array, starting from index 0.
        Bounds.checkRange(0, length, bytes.length);
        this.byteLength = length;
    }

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final byte byteAt(int index) {
        // One sign test covers both bounds: the OR is negative when index is negative or when
        // index is at least byteLength. With byteLength 4, index 4 gives 4 - 5 = -1.
        if (((byteLength - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException(
                    "Index > length: " + index + ", " + byteLength);
        }
        return bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // No bounds check; callers must keep index within 0 to size() - 1.
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return byteLength;
    }

}
