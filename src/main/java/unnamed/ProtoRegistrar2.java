/*
 * Protobuf extension registration hook that adds nothing to the registry it is given.
 */
package unnamed;

public final class ProtoRegistrar2 {
    public static void registerAllExtensions(com.google.protobuf.x registry) {
    }
}
