/*
 * Provides a static register hook taking a protobuf ExtensionRegistryLite; calling it leaves the
 * registry unchanged.
 */
package unnamed;

public final class ProtoRegistration {
  // Nothing to register.
  public static void register(com.google.protobuf.ExtensionRegistryLite extensions) {}
}
