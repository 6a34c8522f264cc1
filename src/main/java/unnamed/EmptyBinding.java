/*
 * Final marker class implementing TypedMarker<MarkerType>, with no members or state.
 */
package unnamed;

public final class EmptyBinding implements TypedMarker<MarkerType> {

}
