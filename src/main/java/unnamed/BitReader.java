/*
 * Reads bits from a byte array starting at the least significant bit of each byte. The cursor is a
 * byte position plus a bit offset of 0 to 7 within that byte. Every move goes through skipBits or
 * seekToBit, which call checkInvariant, so the cursor may sit exactly at the end only with offset
 * zero. readBit and readBits read at the cursor and then advance it through skipBits.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class BitReader {
    public int bitOffset;
    public int bytePosition;
    public final byte[] data;
    public final int length;

    public BitReader(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public final void checkInvariant() {
        boolean valid;
        int position = this.bytePosition;
        if (position >= 0) {
            int limit = this.length;
            if (position < limit || (position == limit && this.bitOffset == 0)) {
                valid = true;
            } else {
                valid = false;
            }
        } else {
            valid = false;
        }
        Assertions2.checkState(valid);
    }

    public int bitsRemaining() {
        // Example: length 4, bytePosition 1 and bitOffset 3 leave (4 - 1) * 8 - 3 = 21 bits.
        return ((this.length - this.bytePosition) * 8) - this.bitOffset;
    }

    public int getBitPosition() {
        return (this.bytePosition * 8) + this.bitOffset;
    }

    public boolean readBit() {
        boolean bit = ((this.data[this.bytePosition] & 255) >> this.bitOffset & 1) == 1;
        skipBits(1);
        return bit;
    }

    /** Reads bits starting at the least significant bit of the current byte. */
    public int readBits(int numBits) {
        int position = this.bytePosition;
        int min = Math.min(numBits, 8 - this.bitOffset);
        byte[] bytes = this.data;
        int nextPosition = position + 1;
        // The first chunk takes min bits of the current byte above bitOffset. Example: bitOffset 5
        // and numBits 6 give min 3 and take bits 5 to 7. The loop then ORs in the next byte
        // shifted left by 3.
        int value = ((bytes[position] & 255) >> this.bitOffset) & (255 >> (8 - min));
        while (min < numBits) {
            value |= (this.data[nextPosition] & 255) << min;
            min += 8;
            nextPosition++;
        }
        skipBits(numBits);
        // The mask keeps only the low numBits bits and drops the surplus high bits from the last
        // whole byte the loop ORed in.
        return value & (-1 >>> (32 - numBits));
    }

    public void reset() {
        this.bytePosition = 0;
        this.bitOffset = 0;
    }

    public void seekToBit(int position) {
        int byteIndex = position / 8;
        this.bytePosition = byteIndex;
        // Example: position 19 gives byteIndex 2 and bitOffset 3.
        this.bitOffset = position - (byteIndex * 8);
        checkInvariant();
    }

    public void skipBits(int numBits) {
        int byteCount = numBits / 8;
        int position = this.bytePosition + byteCount;
        this.bytePosition = position;
        // Example: bitOffset 6 and numBits 5 give byteCount 0 and offset 11, and the carry below
        // turns that into the next byte with offset 3.
        int offset = this.bitOffset + (numBits - byteCount * 8);
        this.bitOffset = offset;
        // Carry an overflowing bit offset into the next byte.
        if (offset > 7) {
            position++;
            this.bytePosition = position;
            offset -= 8;
            this.bitOffset = offset;
        }
        checkInvariant();
    }
}
