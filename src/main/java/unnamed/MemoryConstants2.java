/*
 * Exposes NONE as zero. Because the value is assigned in the static block, it is not a
 * compile-time constant, and reading it runs that block.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryConstants2 {
  public static final int NONE;

  static {
    NONE = 0;
    // Resolves libcore.io.Memory during class initialization.
    Class<Memory> memoryClass = Memory.class;
  }

  public MemoryConstants2() {
  }
}
