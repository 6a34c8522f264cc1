package unnamed;

/**
 * Calling registerAllExtensions leaves the given registry unchanged.
 */
public final class ProtobufExtensionRegistrar {

    // There are no extensions to register.
    public static void registerAllExtensions(androidx.datastore.preferences.protobuf.x registry) {
    }
}
