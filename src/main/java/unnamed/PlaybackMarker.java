/*
 * Interface with no members, annotated with MarkerAnnotation.
 */
package unnamed;

@MarkerAnnotation
public interface PlaybackMarker {
}
