/*
 * Declares an empty interface type that carries the AnnotatedMarker annotation.
 */
package unnamed;

@AnnotatedMarker
public interface Annotated {
}
