/*
 * Lists field kinds, each given a default value that the constructor receives but does not keep.
 */
package unnamed;

public enum ProtoFieldType {
   INT(0),
   LONG(0L),
   FLOAT(0.0F),
   DOUBLE(0.0),
   BOOLEAN(Boolean.FALSE),
   STRING(""),
   BYTE_STRING(gg5.Y),
   ENUM(null),
   MESSAGE(null);

   private ProtoFieldType(final Object defaultValue) {
   }
}
