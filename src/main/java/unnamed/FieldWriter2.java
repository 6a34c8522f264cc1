/*
 * Encodes protocol-buffer fields by forwarding to a ProtoOutput, adding the list, message, group
 * and signed-integer handling on top of it. The constructor registers itself as output.writer, and
 * forOutput returns that registered writer or creates one, so message bodies written through
 * output.writer reach the same instance. List methods choose between packed form and unpacked
 * form. Packed form writes one length-delimited tag, a byte count computed in a first pass and
 * then the untagged elements; unpacked form repeats the full field for each element. Messages
 * write their size before the body, reusing a memoized size when there is one, and groups wrap the
 * body in start and end tags.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FieldWriter2 {
    public final ProtoOutput output;

    /**
     * Registering on the output lets forOutput and writeMessage find this writer later;
     * constructing a second writer for the same output replaces the first registration.
     */
    public FieldWriter2(ProtoOutput protoOutput) {
        Preconditions2.checkNotNull(protoOutput, "output");
        this.output = protoOutput;
        protoOutput.writer = this;
    }

    /**
     * Returns the writer already attached to this output when there is one, so repeated calls for
     * the same output do not create new writers.
     */
    public static FieldWriter2 forOutput(ProtoOutput output) {
        FieldWriter2 fieldWriter = output.writer;
        return fieldWriter != null ? fieldWriter : new FieldWriter2(output);
    }

    public final void writeInt32(final int fieldNumber, final int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }

    /**
     * A packed list of n elements is framed as a tag with wire type 2, then the summed element
     * sizes as a varint, then the values; an empty list still emits the tag and a zero length,
     * while the unpacked form emits nothing for it.
     */
    public final void writeInt32List(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                // This sizing pass must encode each element exactly as the writing loop below
                // does, or the declared length will not match the bytes that follow.
                size += ProtoOutput.computeInt32SizeNoTag(value.get(i).intValue());
            }
            // The length prefix is itself a varint written before the elements, which is why the
            // size pass must finish first.
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeInt32NoTag(value.get(j).intValue());
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeInt32(fieldNumber, value.get(k).intValue());
            }
        }
    }

    /**
     * Goes through writeUInt64 because int64 and uint64 share the varint of the 64-bit
     * two's-complement pattern on the wire, so -1 takes ten bytes.
     */
    public final void writeInt64(final int fieldNumber, final long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeInt64List(final int fieldNumber, final List<Long> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                // Elements go through the uint64 size and write routines for the same reason
                // writeInt64 does.
                size += ProtoOutput.computeUInt64SizeNoTag(value.get(i));
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeUInt64NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeUInt64(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeUInt32(final int fieldNumber, final int value) throws IOException {
        this.output.writeUInt32(fieldNumber, value);
    }

    /**
     * Elements are unboxed from Integer and treated as unsigned 32-bit values; a null element
     * throws on unboxing.
     */
    public final void writeUInt32List(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                size += ProtoOutput.computeUInt32SizeNoTag(value.get(i));
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeUInt32NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeUInt32(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeUInt64(final int fieldNumber, final long value) throws IOException {
        this.output.writeUInt64(fieldNumber, value);
    }

    public final void writeUInt64List(final int fieldNumber, final List<Long> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                size += ProtoOutput.computeUInt64SizeNoTag(value.get(i));
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeUInt64NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeUInt64(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeFixed32(final int fieldNumber, final int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeFixed32List(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                // Each fixed32 element occupies exactly 4 bytes whatever its value, so four
                // elements declare a length of 16.
                value.get(i);
                size += 4;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed32NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed32(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeFixed64(final int fieldNumber, final long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeFixed64List(final int fieldNumber, final List<Long> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                // Fixed64 elements take 8 bytes each, so three elements declare a length of 24.
                value.get(i);
                size += 8;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed64NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed64(fieldNumber, value.get(k));
            }
        }
    }

    /**
     * Stores the raw IEEE 754 bits as fixed32, so NaN payloads and the sign of zero pass through
     * unchanged.
     */
    public final void writeFloat(final int fieldNumber, final float value) throws IOException {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeFloatList(final int fieldNumber, final List<Float> value, final boolean isPacked) throws IOException {
        // Floats are converted to raw bits in the write loop only; the sizing loop needs no
        // conversion because each one takes 4 bytes.
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                value.get(i);
                size += 4;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed32NoTag(Float.floatToRawIntBits(value.get(j)));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value.get(k)));
            }
        }
    }

    /**
     * Stores the raw bits as fixed64, keeping NaN payloads and negative zero.
     */
    public final void writeDouble(final int fieldNumber, final double value) throws IOException {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeDoubleList(final int fieldNumber, final List<Double> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                value.get(i);
                size += 8;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed64NoTag(Double.doubleToRawLongBits(value.get(j)));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value.get(k)));
            }
        }
    }

    /**
     * Enum numbers use the int32 encoding, in both the scalar and the list forms below.
     */
    public final void writeEnum(final int fieldNumber, final int value) throws IOException {
        this.output.writeInt32(fieldNumber, value);
    }

    public final void writeEnumList(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                size += ProtoOutput.computeInt32SizeNoTag(value.get(i).intValue());
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeInt32NoTag(value.get(j).intValue());
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeInt32(fieldNumber, value.get(k).intValue());
            }
        }
    }

    public final void writeBool(final int fieldNumber, final boolean value) throws IOException {
        this.output.writeBool(fieldNumber, value);
    }

    public final void writeBoolList(final int fieldNumber, final List<Boolean> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                value.get(i);
                // Booleans count one byte each; the write loop emits 1 for true and 0 for false,
                // matching that count.
                ++size;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeByte(value.get(j) ? (byte)1 : 0);
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeBool(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeString(final int fieldNumber, final String value) throws IOException {
        this.output.writeString(fieldNumber, value);
    }

    /**
     * There is no packed form here: each element is written with its own tag, and an empty list
     * writes nothing.
     */
    public final void writeStringList(final int fieldNumber, final List<String> value) throws IOException {
        if (value instanceof LazyStringList) {
            final LazyStringList list = (LazyStringList)value;
            for (int i = 0; i < value.size(); ++i) {
                // Raw entries of a LazyStringList may still be in byte form. Those go out through
                // writeBytes, which uses the same length-delimited wire type as strings, so no
                // conversion to String is needed; any other entry type fails the cast.
                final Object o = list.getRaw(i);
                if (o instanceof String) {
                    this.output.writeString(fieldNumber, (String)o);
                }
                else {
                    this.output.writeBytes(fieldNumber, (Base)o);
                }
            }
        }
        else {
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeString(fieldNumber, value.get(j));
            }
        }
    }

    /**
     * Casts value to Message and then to BaseMessage, so a value of another type throws
     * ClassCastException.
     */
    public final void writeMessage(final int fieldNumber, final Object value, final Schema schema) throws IOException {
        final Message message = (Message)value;
        // Casts the output to ProtoOutputImpl to write raw varints; any other ProtoOutput subtype
        // makes this cast throw.
        final ProtoOutputImpl outputImpl = (ProtoOutputImpl)this.output;
        // Length-delimited tag, then the cached or freshly computed message size
        outputImpl.writeUInt32NoTag(fieldNumber << 3 | 2);
        final BaseMessage baseMessage = (BaseMessage)message;
        // A memoized size of -1 is treated as not yet computed; the schema then computes it once
        // and caches it on the message so later writes skip that pass.
        int size = baseMessage.getMemoizedSerializedSize();
        if (size == -1) {
            size = schema.getSerializedSize(baseMessage);
            baseMessage.setMemoizedSerializedSize(size);
        }
        outputImpl.writeUInt32NoTag(size);
        // The body is written through the writer registered on this output, and it must produce
        // exactly size bytes for the prefix to be correct.
        schema.writeTo(message, outputImpl.writer);
    }

    /**
     * Under the standard tag layout of field number shifted left three bits plus wire type, field
     * 2 gives start tag 19 (type 3) and end tag 20 (type 4).
     */
    public final void writeGroup(final int fieldNumber, final Object value, final Schema schema) throws IOException {
        final Message message = (Message)value;
        // Start-group tag, group body, end-group tag
        this.output.writeTag(fieldNumber, 3);
        schema.writeTo(message, this.output.writer);
        // The end tag repeats the field number so a reader can pair it with the start tag.
        this.output.writeTag(fieldNumber, 4);
    }

    /**
     * Maps small magnitudes to small unsigned values (0 to 0, -1 to 1, 1 to 2, -2 to 3), because
     * the arithmetic shift yields all ones for negatives and zero otherwise.
     */
    public final void writeSInt32(final int fieldNumber, final int value) throws IOException {
        // ZigZag encoding
        this.output.writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public final void writeSInt32List(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                // The sizing pass applies the same ZigZag transform as the write loop, so the byte
                // count covers the encoded values, not the originals.
                final int element = value.get(i);
                size += ProtoOutput.computeUInt32SizeNoTag((element << 1) ^ (element >> 31));
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                final int element = value.get(j);
                this.output.writeUInt32NoTag((element << 1) ^ (element >> 31));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                final int element = value.get(k);
                this.output.writeUInt32(fieldNumber, (element << 1) ^ (element >> 31));
            }
        }
    }

    /**
     * This is the 64-bit variant, shifting by 63, so -1 becomes 1 and Long.MIN_VALUE becomes the
     * all-ones pattern.
     */
    public final void writeSInt64(final int fieldNumber, final long value) throws IOException {
        // ZigZag encoding
        this.output.writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeSInt64List(final int fieldNumber, final List<Long> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                final long element = value.get(i);
                size += ProtoOutput.computeUInt64SizeNoTag((element << 1) ^ (element >> 63));
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                final long element = value.get(j);
                this.output.writeUInt64NoTag((element << 1) ^ (element >> 63));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                final long element = value.get(k);
                this.output.writeUInt64(fieldNumber, (element << 1) ^ (element >> 63));
            }
        }
    }

    /**
     * Signed fixed values share the fixed32 encoding; the sign lives in the two's-complement bits.
     */
    public final void writeSFixed32(final int fieldNumber, final int value) throws IOException {
        this.output.writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed32List(final int fieldNumber, final List<Integer> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                value.get(i);
                size += 4;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed32NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed32(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeSFixed64(final int fieldNumber, final long value) throws IOException {
        this.output.writeFixed64(fieldNumber, value);
    }

    public final void writeSFixed64List(final int fieldNumber, final List<Long> value, final boolean isPacked) throws IOException {
        if (isPacked) {
            this.output.writeTag(fieldNumber, 2);
            int size = 0;
            for (int i = 0; i < value.size(); ++i) {
                value.get(i);
                size += 8;
            }
            this.output.writeUInt32NoTag(size);
            for (int j = 0; j < value.size(); ++j) {
                this.output.writeFixed64NoTag(value.get(j));
            }
        }
        else {
            for (int k = 0; k < value.size(); ++k) {
                this.output.writeFixed64(fieldNumber, value.get(k));
            }
        }
    }

    public final void writeBytes(final int fieldNumber, final Base value) throws IOException {
        this.output.writeBytes(fieldNumber, value);
    }

    /**
     * Each byte string is written with its own tag; an empty list writes nothing.
     */
    public final void writeBytesList(final int fieldNumber, final List<Base> value) throws IOException {
        for (int i = 0; i < value.size(); ++i) {
            this.output.writeBytes(fieldNumber, (Base)value.get(i));
        }
    }
}
