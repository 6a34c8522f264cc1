/*
 * Implements PrimitiveWriter over a ByteBuffer switched to little-endian order, so multi-byte
 * values are written and read least-significant byte first. There are two write styles. The
 * writeX(value) methods append at the buffer's current position and advance it. The
 * writeXField(offset, value) methods and writeBytesRange write at an absolute offset and leave the
 * position where it was. getCount reports the position, size reports the limit, and every getter
 * reads at an absolute offset.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BufferWriter implements PrimitiveWriter {
    public final ByteBuffer buffer;

    public BufferWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        // order() changes the passed buffer itself, so the caller's buffer is also left
        // little-endian.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public int size() {
        return buffer.limit();
    }

    @Override
    public String getString(int offset, int size) {
        return Utf8Decoder.decode(buffer, offset, size);
    }

    @Override
    public void writeFixed64(int offset, long value) {
        isSet(offset + Long.BYTES);
        buffer.putLong(offset, value);
    }

    @Override
    public void writeBytesRange(int offset, byte[] value, int start, int end) {
        isSet(offset + end - start);
        // Saving and restoring the position lets the relative bulk put act as an absolute write,
        // so later appending writes continue from where they stopped.
        int bkpPos = buffer.position();
        ((Buffer) buffer).position(offset);
        buffer.put(value, start, end);
        ((Buffer) buffer).position(bkpPos);
    }

    @Override
    public boolean isSet(int i) {
        // True when a write ending at i fits within the limit; for example, a 4-byte int at offset
        // 8 needs i = 12 to be at most the limit.
        if (i <= buffer.limit()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeByteField(int offset, byte value) {
        isSet(offset + Byte.BYTES);
        buffer.put(offset, value);
    }

    @Override
    public int getCount() {
        // For a buffer starting at position 0, this is the number of bytes added so far by the
        // appending writes.
        return this.buffer.position();
    }

    @Override
    public void writeByte(byte value) {
        buffer.put(value);
    }

    @Override
    public void writeShortField(int offset, short value) {
        isSet(offset + Short.BYTES);
        buffer.putShort(offset, value);
    }

    @Override
    public void writeByteArray(byte[] value, int start, int end) {
        buffer.put(value, start, end);
    }

    @Override
    public void writeDouble(double value) {
        buffer.putDouble(value);
    }

    @Override
    public void writeFloat(float value) {
        buffer.putFloat(value);
    }

    @Override
    public void writeShort(short value) {
        buffer.putShort(value);
    }

    @Override
    public void writeBoolean(boolean value) {
        // A boolean takes one byte, 1 for true and 0 for false; getBoolean reads any non-zero byte
        // as true.
        buffer.put(value ? (byte) 1 : 0);
    }

    @Override
    public byte[] data() {
        // Returns the whole backing array, including bytes past the position; ByteBuffer.array()
        // throws for a buffer without an accessible array, such as a direct or read-only one.
        return buffer.array();
    }

    @Override
    public void writeInt(int value) {
        buffer.putInt(value);
    }

    @Override
    public void writeLong(long value) {
        buffer.putLong(value);
    }

    @Override
    public byte get(int offset) {
        return buffer.get(offset);
    }

    @Override
    public double getDouble(int offset) {
        return buffer.getDouble(offset);
    }

    @Override
    public float getFloat(int offset) {
        return buffer.getFloat(offset);
    }

    @Override
    public int getInt(int offset) {
        return buffer.getInt(offset);
    }

    @Override
    public long getLong(int offset) {
        return buffer.getLong(offset);
    }

    @Override
    public short getShort(int offset) {
        return buffer.getShort(offset);
    }

    @Override
    public void writeIntField(int offset, int value) {
        isSet(offset + Integer.BYTES);
        buffer.putInt(offset, value);
    }

    @Override
    public void writeFloatField(int offset, float value) {
        isSet(offset + Float.BYTES);
        buffer.putFloat(offset, value);
    }

    @Override
    public void writeBooleanField(int offset, boolean value) {
        writeByteField(offset, value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeDoubleField(int offset, double value) {
        isSet(offset + Double.BYTES);
        buffer.putDouble(offset, value);
    }

    @Override
    public boolean getBoolean(int offset) {
        return get(offset) != 0;
    }
}
