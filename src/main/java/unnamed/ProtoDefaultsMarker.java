/*
 * Empty marker type that binds TypedMarker to ProtoDefaults and adds no members.
 */
package unnamed;

public final class ProtoDefaultsMarker implements TypedMarker<ProtoDefaults> {
}
