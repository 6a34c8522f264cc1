/*
 * Extends BinaryReader with write operations for primitive values in two forms. The tagged methods
 * take a field tag with the value, while the untagged ones write the bare value. Byte arrays are
 * written from an offset and length, so callers can pass part of a larger buffer. size(),
 * getCount() and isSet(index) provide queries on the writer's state.
 */
package unnamed;

public interface PrimitiveWriter extends BinaryReader {
    @Override
    int size();

    void writeFixed64(int tag, long value);

    void writeBytesRange(int tag, byte[] value, int offset, int length);

    boolean isSet(int index);

    void writeByteField(int tag, byte value);

    int getCount();

    void writeByte(byte value);

    void writeShortField(int tag, short value);

    void writeByteArray(byte[] value, int offset, int length);

    void writeDouble(double value);

    void writeFloat(float value);

    void writeShort(short value);

    void writeBoolean(boolean value);

    void writeInt(int value);

    void writeLong(long value);

    void writeIntField(int tag, int value);

    void writeFloatField(int tag, float value);

    void writeBooleanField(int tag, boolean value);

    void writeDoubleField(int tag, double value);
}
