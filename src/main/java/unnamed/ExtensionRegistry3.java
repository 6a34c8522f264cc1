/*
 * Maps a pair of containing type and field number to an Extension. One lazily created global
 * registry is shared by all callers, and emptyInstance uses an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry3 {
  public ExtensionRegistry3() {
    this.extensionsByKey = new HashMap<>();
  }

  public ExtensionRegistry3(boolean empty) {
    // Collections.emptyMap is immutable, so every lookup on a registry built this way misses.
    this.extensionsByKey = Collections.emptyMap();
  }

  public final Map extensionsByKey;

  public static volatile boolean eagerlyParsed;

  /**
   * Volatile, so a thread that sees a non-null value also sees the fully constructed registry.
   */
  public static volatile ExtensionRegistry3 globalInstance;
  public static final int defaultFlag = 0;
  public static final ExtensionRegistry3 emptyInstance = new ExtensionRegistry3(true);

  /**
   * Double-checked locking: the unlocked read serves the common case, and the second read inside
   * the lock keeps two racing threads from both creating an instance.
   */
  public static ExtensionRegistry3 getGlobalInstance() {
    ExtensionRegistry3 result = globalInstance;
    if (result != null) {
      return result;
    }
    synchronized (ExtensionRegistry3.class) {
      result = globalInstance;
      if (result == null) {
        int flag = BuildConfigValues.flag;
        globalInstance = result = ReflectionUtils.createInstance(ExtensionRegistry3.class);
      }
      return result;
    }
  }

  @SuppressWarnings("unchecked")
  public Extension findExtension(ContainingType containingTypeDefaultInstance, int number) {
    return (Extension)
        extensionsByKey.get(
            new IdentityPair2(containingTypeDefaultInstance, number));
  }
}
