/*
 * registerAllExtensions takes a registry and adds nothing to it.
 */
package unnamed;

public final class ExtensionRegistryHolder {
  public static void registerAllExtensions(com.google.protobuf.x registry) {
  }
}
