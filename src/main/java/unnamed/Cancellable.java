/*
 * Declares a single cancel operation, with no arguments and no result, for implementers to supply.
 */
package unnamed;

public interface Cancellable {
   void cancel();
}
