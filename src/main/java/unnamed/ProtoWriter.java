/*
 * Declares a sink that writes protocol buffer fields one at a time. Every method takes the field
 * number first, followed by a value or a list. Most list methods also take a packed flag that
 * chooses between one length-delimited block and one tagged entry per element. Groups, which are
 * deprecated, are written either through writeGroupField or by bracketing fields between
 * writeStartGroup and writeEndGroup.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ProtoWriter {
    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    /**
     * The raw List leaves element types unchecked by the compiler, so callers must supply boxed
     * elements that match the method, such as Boolean here.
     */
    void writeBoolList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFloatList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    /**
     * In the protobuf wire format, fixed32 always takes four bytes and fixed64 always takes eight,
     * whatever the value.
     */
    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    /**
     * Must be paired with a later writeEndGroup call that uses the same field number, with the
     * group's fields written between them.
     */
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    /**
     * In the protobuf wire format, the sint types use zigzag encoding: -1 becomes 1 and takes one
     * byte, while int32 -1 takes ten.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeSFixed32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSFixed64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    void writeUInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeObject(int fieldNumber, Object value) throws IOException;

    void writeSInt32List(int fieldNumber, List values, boolean packed) throws IOException;

    void writeEnumList(int fieldNumber, List values, boolean packed) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    /**
     * Has no packed flag, because length-delimited values such as bytes and strings cannot be
     * packed in protobuf.
     */
    void writeByteStringList(int fieldNumber, List values) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeGroupField(int fieldNumber, Object value, M45 schema) throws IOException;

    void writeBytes(int fieldNumber, mX4 value) throws IOException;

    void writeMessage(int fieldNumber, Object value, M45 schema) throws IOException;

    /**
     * Closes the group opened by writeStartGroup. The field number must match, or the nesting is
     * broken.
     */
    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeStringList(int fieldNumber, List values) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;
}
