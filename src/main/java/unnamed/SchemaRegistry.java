/*
 * Maps message classes to j0 schemas in a ConcurrentMap and acts on a message through the schema
 * for its runtime class. getSchema builds a missing schema with DefaultSchemaFactory and stores it
 * with putIfAbsent, so concurrent first lookups agree on one instance. isInitialized,
 * makeImmutable, mergeFrom and writeTo all go through getSchemaForMessage, so the first call for a
 * new class creates its schema.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.j0;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@ClassMarker
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory schemaFactory = new DefaultSchemaFactory();
    public final ConcurrentMap<Class<?>, j0<?>> schemas = new ConcurrentHashMap();
    public static boolean initialized = false;

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    @MethodMarker
    public j0<?> registerSchema(Class<?> messageType, j0<?> schema) {
        androidx.datastore.preferences.protobuf.L.e(messageType, "messageType");
        androidx.datastore.preferences.protobuf.L.e(schema, "schema");
        // Replaces any schema already stored for the class and returns the one it replaced, or
        // null if there was none.
        return this.schemas.put(messageType, schema);
    }

    public j0<?> registerSchemaIfAbsent(Class<?> messageType, j0<?> schema) {
        androidx.datastore.preferences.protobuf.L.e(messageType, "messageType");
        androidx.datastore.preferences.protobuf.L.e(schema, "schema");
        // Leaves an existing entry in place and returns it. A null return means the given schema
        // was stored.
        return this.schemas.putIfAbsent(messageType, schema);
    }

    public <T> j0<T> getSchema(Class<T> messageType) {
        androidx.datastore.preferences.protobuf.L.e(messageType, "messageType");
        j0<T> schema = (j0<T>) this.schemas.get(messageType);
        if (schema == null) {
            // Schemas are built outside any lock, so two threads may each build one, but both
            // return the single stored instance.
            j0<T> schema2 = this.schemaFactory.createSchema(messageType);
            // Another thread may have registered a schema first; that one wins.
            j0<?> previous = registerSchemaIfAbsent(messageType, schema2);
            return previous != null ? (j0<T>) previous : schema2;
        }
        return schema;
    }

    public <T> j0<T> getSchemaForMessage(T message) {
        // Uses the runtime class, so a subclass instance gets the schema for its own class, not
        // for the declared type.
        return (j0<T>) getSchema(message.getClass());
    }

    public <T> boolean isInitialized(T message) {
        j0<T> schema = getSchemaForMessage(message);
        return schema.c(message);
    }

    public <T> void makeImmutable(T message) {
        j0<T> schema = getSchemaForMessage(message);
        schema.b(message);
    }

    public <T> void mergeFrom(T message, androidx.datastore.preferences.protobuf.h0 reader) throws IOException {
        // When no registry is given, the one returned by x.d() is used.
        mergeFrom(message, reader, androidx.datastore.preferences.protobuf.x.d());
    }

    public <T> void mergeFrom(T message, androidx.datastore.preferences.protobuf.h0 reader, androidx.datastore.preferences.protobuf.x extensionRegistry) throws IOException {
        getSchemaForMessage(message).g(message, reader, extensionRegistry);
    }

    public <T> void writeTo(T message, androidx.datastore.preferences.protobuf.B0 writer) throws IOException {
        j0<T> schema = getSchemaForMessage(message);
        schema.h(message, writer);
    }

    /**
     * Sums x() over stored schemas that are a0 instances and skips all others, returning 0 when
     * there are none. The values view may or may not include schemas registered during the loop.
     */
    public int getTotalSerializedSize() {
        int sum = 0;
        for (j0<?> schema : this.schemas.values()) {
            if (schema instanceof androidx.datastore.preferences.protobuf.a0) {
                sum += ((androidx.datastore.preferences.protobuf.a0) schema).x();
            }
        }
        return sum;
    }
}
