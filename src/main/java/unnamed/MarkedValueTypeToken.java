/*
 * Memberless type that binds the typed marker interface to MarkedValue.
 */
package unnamed;

public final class MarkedValueTypeToken implements TypedMarker<MarkedValue> {
}
