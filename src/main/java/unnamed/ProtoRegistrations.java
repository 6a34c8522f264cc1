/*
 * Registers no extensions and leaves the given registry unchanged.
 */
package unnamed;

public final class ProtoRegistrations {
    public static void registerAllExtensions(androidx.datastore.preferences.protobuf.x registry) {
    }
}
