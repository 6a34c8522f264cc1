/*
 * Supplies a static hook that takes an extension registry and registers nothing into it.
 */
package unnamed;

public final class ExtensionRegistrar2 {
    public static void registerExtensions(androidx.datastore.preferences.protobuf.x registry) {
    }
}
