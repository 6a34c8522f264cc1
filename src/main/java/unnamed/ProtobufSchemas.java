/*
 * Holds the two shared schema instances: the lite one is always built, while the full one is
 * created by reflection when the class initializes.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final ProtobufSchema<?> FULL_INSTANCE;
    public static final ProtobufSchema<?> LITE_INSTANCE = new MessageLiteSchema();

    // The full runtime is optional and is only available when its class can be loaded.
    static {
        // Any failure to find or construct the class is caught, so FULL_INSTANCE stays null and
        // class initialization still succeeds.
        ProtobufSchema<?> protobufSchema = null;
        try {
            protobufSchema = (ProtobufSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        FULL_INSTANCE = protobufSchema;
    }

    /**
     * Callers that need the full runtime get IllegalStateException when it did not load;
     * getLiteSchema never fails.
     */
    public static ProtobufSchema<?> getFullSchema() {
        ProtobufSchema<?> protobufSchema = FULL_INSTANCE;
        if (protobufSchema != null) {
            return protobufSchema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ProtobufSchema<?> getLiteSchema() {
        return LITE_INSTANCE;
    }
}
