/*
 * Registers no extensions; the method leaves the registry it receives unchanged.
 */
package unnamed;

public final class ExtensionRegistrar {

    public static void registerAllExtensions(androidx.datastore.preferences.protobuf.ExtensionRegistryLite registry) {
    }
}
