/*
 * Holds two schema objects built at class initialization, FULL_SCHEMA directly and SCHEMA through
 * loadSchema; getSchema throws IllegalStateException when SCHEMA came out null.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.y;
import androidx.datastore.preferences.protobuf.z;

@EJ
public final class ProtobufSchemaHolder {

    public static final y<?> FULL_SCHEMA = new z();
    public static final y<?> SCHEMA = loadSchema();

    public static y<?> getSchema() {
        y schema = SCHEMA;
        if (schema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        return schema;
    }

    public static y<?> getFullSchema() {
        return FULL_SCHEMA;
    }

    public static y<?> loadSchema() {
        // Null results when SchemaRegistry.initialized is set or when loading or constructing the
        // class throws any Exception.
        if (SchemaRegistry.initialized)
            return null;
        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
            return (y<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}
