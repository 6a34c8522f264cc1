/*
 * Push-style contract: produce hands its results to a Consumer2, which receives each one through
 * consume as an aR2.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Producer<T> {

  void produce(@NonNull Consumer2<T> consumer);

  interface Consumer2<T> {
    @Mf0
    void consume(aR2<T> supplier);
  }
}
