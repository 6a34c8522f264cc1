/*
 * Single-method callback that takes one value of type O and returns nothing.
 */
package unnamed;

public interface Consumer2<O> {
   void accept(O value);
}
