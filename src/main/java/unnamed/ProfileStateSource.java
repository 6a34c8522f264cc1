/*
 * A final class with no members that implements TypedMarker for LegacyCodecHolder.
 */
package unnamed;

public final class ProfileStateSource implements TypedMarker<LegacyCodecHolder> { }
