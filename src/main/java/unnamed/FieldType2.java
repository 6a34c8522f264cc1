/*
 * Lists protobuf field types, each paired with the JavaType that holds its value in Java. Several
 * types share a JavaType; for example, INT32, UINT32 and SINT32 all use INT. The second
 * constructor argument is accepted but not stored, so javaType is the only readable property.
 */
package unnamed;

import com.google.protobuf.JavaType;

public enum FieldType2 {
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

  FieldType2(JavaType javaType, int typeCode) {
    this.javaType = javaType;
  }

  public final JavaType getJavaType() {
    return javaType;
  }
}
