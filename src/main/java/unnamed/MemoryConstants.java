package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {

    /**
     * This is a compile-time constant, so reading it does not run the static block.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Resolves libcore's Memory class when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }

}
