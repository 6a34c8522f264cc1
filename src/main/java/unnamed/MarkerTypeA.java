/*
 * Declares an empty interface that carries only the InterfaceMarker annotation.
 */
package unnamed;

@InterfaceMarker
public interface MarkerTypeA {
}
