/*
 * Protobuf field kinds, each with its default Java value; ENUM and MESSAGE carry null as theirs.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum ProtoJavaType {

    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    ProtoJavaType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object defaultValue;
}
