/*
 * Empty marker type that binds TypedMarker to Constant and adds no members.
 */
package unnamed;

public final class ConstantMarker implements TypedMarker<Constant> {
}
