/*
 * Experimental marker interface that extends ReadOnlyBase and adds no members.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@ExperimentalStdlibApi
@BinaryOnlyApi
public interface ReadOnlyMarker extends ReadOnlyBase {
}
