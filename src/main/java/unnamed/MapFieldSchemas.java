package unnamed;

/** Helper for getting the proper {@code MapFieldSchema}. */
public final class MapFieldSchemas {
    /**
     * Null when the full runtime class is absent or cannot be constructed, so getFullSchema can
     * return null.
     */
    public static final MapSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapSchema LITE_SCHEMA = new MapSchema();

    public static MapSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    /**
     * Loads the {@code MapFieldSchema} class for the full runtime if it's linked in. If not (for
     * instance, we're using the Lite runtime), it returns {@code null}.
     */
    private static MapSchema loadSchemaForFullRuntime() {
        try {
            // Loaded by name, so this class needs no compile-time link to the full runtime.
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
