/*
 * Pairs each protobuf field type with the Java type that holds its values and the wire type used
 * to encode it.
 */
package unnamed;

import com.google.protobuf.JavaType;

/** Enum describing the field types. */
public enum FieldType3 {
  DOUBLE(JavaType.DOUBLE, 1),
  FLOAT(JavaType.FLOAT, 5),
  INT64(JavaType.LONG, 0),
  UINT64(JavaType.LONG, 0),
  INT32(JavaType.INT, 0),
  FIXED64(JavaType.LONG, 1),
  FIXED32(JavaType.INT, 5),
  BOOL(JavaType.BOOLEAN, 0),
  STRING(JavaType.STRING, 2),
  GROUP(JavaType.MESSAGE, 3),
  MESSAGE(JavaType.MESSAGE, 2),
  BYTES(JavaType.BYTE_STRING, 2),
  UINT32(JavaType.INT, 0),
  ENUM(JavaType.ENUM, 0),
  SFIXED32(JavaType.INT, 5),
  SFIXED64(JavaType.LONG, 1),
  SINT32(JavaType.INT, 0),
  SINT64(JavaType.LONG, 0);

  public final JavaType javaType;
  /**
   * Protobuf wire type numbers: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start group, 5
   * fixed 32-bit. GROUP and MESSAGE share a Java type but differ here.
   */
  public final int wireType;

  FieldType3(JavaType javaType, int wireType) {
    this.javaType = javaType;
    this.wireType = wireType;
  }

  /** @return the javaType */
  public final JavaType getJavaType() {
    return javaType;
  }
}
