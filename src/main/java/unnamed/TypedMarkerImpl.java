/*
 * Implements TypedMarker for MarkerTarget with no members of its own.
 */
package unnamed;

public final class TypedMarkerImpl implements TypedMarker<MarkerTarget> {
}
