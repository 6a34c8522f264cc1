/*
 * Declares a generic supplier whose get() returns a T.
 */
package unnamed;

public interface aR2<T> {
  T get();
}
