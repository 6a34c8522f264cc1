/*
 * Marker interface extending BaseInterface, flagged experimental and available since Kotlin 1.3.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@ExperimentalApi4
@BinaryOnlyApi
public interface VersionedMarkerApi extends BaseInterface {
}
