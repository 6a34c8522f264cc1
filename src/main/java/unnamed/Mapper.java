/*
 * Single-method function type that maps one untyped object to another.
 */
package unnamed;

@TypeMarker
public interface Mapper {
    Object apply(Object obj);
}
