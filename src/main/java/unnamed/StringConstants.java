/*
 * Two public compile-time string constants, inlined into every class that uses them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringConstants {
    @NotNull
    public static final String primaryValue = "";
    @NotNull
    public static final String secondaryValue = "";
}
