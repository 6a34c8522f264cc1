/*
 * An empty interface marked @Preserved, with no methods of its own.
 */
package unnamed;

@Preserved
public interface MarkerAnnotation {
}
