/*
 * Exposes an extension-registration hook whose empty body leaves the given registry unchanged.
 */
package unnamed;

public final class ProtoRegistrar {
  public static void registerAllExtensions(
      com.google.protobuf.x registry) {
  }
}
