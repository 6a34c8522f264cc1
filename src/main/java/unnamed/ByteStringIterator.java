/*
 * Walks a ByteSequence one byte at a time, from index 0 up to the size read at construction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends NoRemoveIterator {
    public final ByteSequence bytes;
    /**
     * Captured once in the constructor, so a later change in the sequence's size is not seen.
     */
    public final int limit;
    public int position = 0;

    public ByteStringIterator(ByteSequence bytes) {
        this.bytes = bytes;
        this.limit = bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Reading past the end throws NoSuchElementException rather than indexing out of range.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.byteAt(i);
    }
}
