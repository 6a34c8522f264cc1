/*
 * Empty interface with no members; it adds no behavior to implementers.
 */
package unnamed;

public interface Marker {
}
