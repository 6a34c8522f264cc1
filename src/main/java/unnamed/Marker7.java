/*
 * Declares a memberless interface whose only content is the @MarkerAnnotation annotation.
 */
package unnamed;

@MarkerAnnotation
public interface Marker7 {
}
