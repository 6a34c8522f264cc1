/*
 * Holds only a constant library name string and has no behaviour.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FireCoreInfo {
    @NotNull
    public static final String LIBRARY_NAME = "fire-core-ktx";
}
