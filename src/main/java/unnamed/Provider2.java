/*
 * Generic single-method interface whose get() returns a value of type T.
 */
package unnamed;

public interface Provider2<T> {
    T get();
}
