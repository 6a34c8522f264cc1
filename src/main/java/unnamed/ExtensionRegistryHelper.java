package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistryHelper {
  /** Registers all extensions with the given extension registry; there are none to register. */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
