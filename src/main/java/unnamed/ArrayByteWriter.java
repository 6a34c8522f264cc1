/*
 * Serializes protocol-buffer wire-format values into a byte array, with position starting at 0 and
 * moving towards limit. Tagged writers build the key as (fieldNumber << 3) | wireType and then
 * hand off to the NoTag, varint and fixed-width writers. Those writers rethrow array overruns as
 * zzli. The unchecked path of writeVarint64 avoids overruns by first making sure ten bytes remain.
 * position is the only mutable state, so calls must be made in the order the bytes should appear.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzli;

import java.io.IOException;
import java.util.Locale;

public final class ArrayByteWriter extends ByteOutput {
    /**
     * Destination array, written in place and never grown.
     */
    public final byte[] buffer;
    /**
     * Number of usable bytes, taken from the constructor's length. spaceLeft and the fast varint
     * path measure against it.
     */
    public final int limit;
    /**
     * Index of the next byte to write. It only moves forward, except inside writeStringNoTag,
     * which rewinds to backfill a length prefix.
     */
    public int position;

    public ArrayByteWriter(byte[] buffer, int offset, int length) {
        super(null);
        int bufferLength = buffer.length;
        // OR-ing the values gives a negative result if any one of them is negative, so this
        // rejects a negative length or one larger than the array. For example, an 8-byte array
        // with length 10 gives 8 - 10 = -2 and throws.
        if ((0 | length | (bufferLength - length)) < 0) {
            throw new IllegalArgumentException(String.format(Locale.US, "Array range is invalid. Buffer.length=%d, offset=%d, length=%d", Integer.valueOf(bufferLength), 0, Integer.valueOf(length)));
        }
        this.buffer = buffer;
        this.position = 0;
        this.limit = length;
    }

    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        try {
            // Copies from the start of value. A copy that would run past the array throws before
            // anything is written, so position stays unchanged on failure.
            System.arraycopy(value, 0, this.buffer, this.position, length);
            this.position += length;
        } catch (IndexOutOfBoundsException e) {
            throw new zzli(this.position, this.limit, length, e);
        }
    }

    public final void writeStringNoTag(String value) throws IOException {
        int start = this.position;
        try {
            // A UTF-16 char needs at most three UTF-8 bytes, so these give the varint widths for
            // the largest and smallest possible encoded lengths.
            int maxLengthSize = ByteOutput.computeUInt32SizeNoTag(value.length() * 3);
            int minLengthSize = ByteOutput.computeUInt32SizeNoTag(value.length());
            // When the widths differ, the prefix size is not known in advance, so the exact UTF-8
            // length is computed and written before the text.
            if (minLengthSize != maxLengthSize) {
                writeVarint32(Utf8Encoder.encodedLength(value));
                byte[] buffer = this.buffer;
                int position = this.position;
                // The encoder returns the index just past its last byte, which becomes the new
                // position.
                this.position = Utf8Encoder.encode(value, buffer, position, this.limit - position);
                return;
            }
            // The length prefix size is known up front, so encode the text right after it.
            int dataStart = start + minLengthSize;
            this.position = dataStart;
            int end = Utf8Encoder.encode(value, this.buffer, dataStart, this.limit - dataStart);
            this.position = start;
            // Rewinds to backfill the prefix with the encoded byte count. For example, 10 ASCII
            // chars at start 0 with a one-byte prefix end at 11, so 11 - 0 - 1 = 10 is written
            // into byte 0.
            writeVarint32((end - start) - minLengthSize);
            this.position = end;
        } catch (UnpairedSurrogateException e) {
            // Discards any partial output, so the fallback writes from the original start.
            this.position = start;
            encodeFallback(value, e);
        } catch (IndexOutOfBoundsException e) {
            throw new zzli(e);
        }
    }

    @Override
    public final int spaceLeft() {
        return this.limit - this.position;
    }

    @Override
    public final void writeByte(byte value) throws IOException {
        int position = this.position;
        try {
            // The array's own bounds check catches overflow, and position advances only after a
            // successful store.
            this.buffer[position] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new zzli(position + 1, this.limit, 1, e);
        }
        this.position = position + 1;
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Wire type 0 (varint), so the tag is just the shifted field number.
        writeVarint32(fieldNumber << 3);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // A negative int widens to a sign-extended long and is written as ten varint bytes.
            writeVarint64(value);
        }
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // Wire type 5 marks a 32-bit fixed-width field.
        writeVarint32((fieldNumber << 3) | 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        int i = this.position;
        try {
            byte[] bytes = this.buffer;
            // Little-endian order, so 0x01020304 is stored as 04 03 02 01.
            bytes[i] = (byte) (value & 255);
            bytes[i + 1] = (byte) ((value >> 8) & 255);
            bytes[i + 2] = (byte) ((value >> 16) & 255);
            bytes[i + 3] = (byte) ((value >> 24) & 255);
            this.position = i + 4;
        } catch (IndexOutOfBoundsException e) {
            throw new zzli(i, this.limit, 4, e);
        }
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        writeVarint32(fieldNumber << 3);
        writeVarint64(value);
    }

    @Override
    public final void writeVarint64(long value) throws IOException {
        int i = this.position;
        // A varint64 needs at most ten bytes. With unsafe access available and ten bytes left, the
        // loop below can skip bounds checks; otherwise each store is checked.
        if (!ByteOutput.isUnsafe() || this.limit - i < 10) {
            while (true) {
                int next = i + 1;
                try {
                    // No bits above the low seven remain, so this is the last byte and carries no
                    // continuation bit. For example, 300 is written as 0xAC then 0x02.
                    if ((value & (-128)) == 0) {
                        this.buffer[i] = (byte) value;
                        this.position = next;
                        return;
                    }
                    this.buffer[i] = (byte) ((value & 127) | 128);
                } catch (IndexOutOfBoundsException e) {
                    throw new zzli(next, this.limit, 1, e);
                }
                // The unsigned shift lets negative values finish after ten bytes.
                value >>>= 7;
                i = next;
            }
        } else {
            while ((value & (-128)) != 0) {
                MemoryUtil.putByte(this.buffer, i, (byte) ((value & 127) | 128));
                value >>>= 7;
                i++;
            }
            MemoryUtil.putByte(this.buffer, i, (byte) value);
            this.position = i + 1;
        }
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        // Wire type 1 marks a 64-bit fixed-width field.
        writeVarint32((fieldNumber << 3) | 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        int i = this.position;
        try {
            byte[] bytes = this.buffer;
            bytes[i] = (byte) (value & 255);
            bytes[i + 1] = (byte) ((value >> 8) & 255);
            bytes[i + 2] = (byte) ((value >> 16) & 255);
            bytes[i + 3] = (byte) (255 & (value >> 24));
            bytes[i + 4] = (byte) (((int) (value >> 32)) & 255);
            bytes[i + 5] = (byte) (((int) (value >> 40)) & 255);
            bytes[i + 6] = (byte) (((int) (value >> 48)) & 255);
            bytes[i + 7] = (byte) (((int) (value >> 56)) & 255);
            this.position = i + 8;
        } catch (IndexOutOfBoundsException e) {
            throw new zzli(i, this.limit, 8, e);
        }
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        writeVarint32(fieldNumber << 3);
        // A bool is written as a one-byte varint, 1 or 0.
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeVarint32((fieldNumber << 3) | 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeVarint32((fieldNumber << 3) | 2);
        // Length-delimited: the byte count comes first, then the ByteString writes its bytes back
        // through this writer.
        writeVarint32(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeMessageSetItem(int fieldNumber, ByteString value) throws IOException {
        // 11 is (1 << 3) | 3, a start-group tag for field 1, and the closing 12 is (1 << 3) | 4,
        // the matching end-group tag. Field 2 carries the number and field 3 the bytes.
        writeVarint32(11);
        writeUInt32Field(2, fieldNumber);
        writeBytes(3, value);
        writeVarint32(12);
    }

    @Override
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        writeVarint32(fieldNumber << 3);
        writeVarint32(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, MessageLite value, Schema schema) throws IOException {
        writeVarint32((fieldNumber << 3) | 2);
        // The size comes from the same schema that writes the body, so the prefix matches the
        // bytes that follow.
        writeVarint32(((AbstractMessageLite) value).getSerializedSize(schema));
        schema.writeTo(value, this.writer);
    }

    @Override
    public final void writeMessageSetExtension(int fieldNumber, MessageLite value) throws IOException {
        writeVarint32(11);
        writeUInt32Field(2, fieldNumber);
        // 26 is (3 << 3) | 2, the length-delimited tag for field 3, followed by the message's size
        // and body.
        writeVarint32(26);
        writeVarint32(value.getSerializedSize());
        value.writeTo(this);
        writeVarint32(12);
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
        writeRawBytes(value, 0, length);
    }

    @Override
    public final void writeVarint32(int value) throws IOException {
        int i = this.position;
        while (true) {
            int next = i + 1;
            try {
                // Emits seven bits per byte, low group first, with the high bit set on every byte
                // but the last. The unsigned shift caps a negative int at five bytes.
                if ((value & (-128)) == 0) {
                    this.buffer[i] = (byte) value;
                    this.position = next;
                    return;
                }
                this.buffer[i] = (byte) ((value & 127) | 128);
            } catch (IndexOutOfBoundsException e) {
                throw new zzli(next, this.limit, 1, e);
            }
            value >>>= 7;
            i = next;
        }
    }
}
