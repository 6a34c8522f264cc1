/*
 * Chains comparators into one ordering by asking each in array order. Equality and hash code
 * compare the arrays element by element, so order matters: (a, b) is not equal to (b, a).
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import javax.annotation.CheckForNull;

/** An ordering that tries several comparators in order. */
@ts0
@E21(serializable = true)
public final class CompoundOrdering<T> extends cv2<T> implements Serializable {
  public final Comparator<? super T>[] comparators;

  public CompoundOrdering(Comparator<? super T> primary, Comparator<? super T> secondary) {
    this.comparators = new Comparator[] {primary, secondary};
  }

  public CompoundOrdering(Iterable<? extends Comparator<? super T>> comparators) {
    this.comparators = zj1.R(comparators, new Comparator[0]);
  }

  @Override
  public int compare(@Ax2 T left, @Ax2 T right) {
    // With comparators by length then by alphabet, "ab" vs "abc" returns at the first comparator,
    // while "ab" vs "ac" ties there and is decided by the second. All zeros, or an empty array,
    // give 0.
    for (int i = 0; i < comparators.length; i++) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof CompoundOrdering) {
      CompoundOrdering<?> that = (CompoundOrdering<?>) object;
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public String toString() {
    return "Ordering.compound(" + Arrays.toString(comparators) + ")";
  }

  public static final long SERIAL_VERSION = 0L;
}
