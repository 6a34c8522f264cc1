/*
 * Contract for objects that report an element count through size.
 */
package unnamed;

public interface Sized {
    int size();
}
