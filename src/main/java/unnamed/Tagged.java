/*
 * Declares an empty interface carrying the TagMarker and TagMetadata annotations.
 */
package unnamed;

@TagMarker
@TagMetadata
public interface Tagged {
}
