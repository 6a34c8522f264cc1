/*
 * Holds the protocol version as a non-null string constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ProtocolConstants {

    @NotNull
    public static final String VERSION = "17";
}
