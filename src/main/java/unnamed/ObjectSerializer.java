/*
 * Declares a final class with no body that implements TypedMarker of ConstantC.
 */
package unnamed;

public final class ObjectSerializer implements TypedMarker<ConstantC> {
}
