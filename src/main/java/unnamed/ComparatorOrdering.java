/*
 * Adapts a plain Comparator into a serializable cv2 ordering. compare delegates to the wrapped
 * comparator, and equality, hash code and string form all come from it, so two wrappers of equal
 * comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import javax.annotation.CheckForNull;

@ts0
@E21(serializable = true)
public final class ComparatorOrdering<T> extends cv2<T> implements Serializable {

  public final Comparator<T> comparator;

  public ComparatorOrdering(Comparator<T> comparator) {
    // The comparator passes through CL2.E before it is stored, and every other method reads only
    // this field.
    this.comparator = CL2.E(comparator);
  }

  @Override
  public int compare(@Ax2 T a, @Ax2 T b) {
    return comparator.compare(a, b);
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ComparatorOrdering) {
      ComparatorOrdering<?> that = (ComparatorOrdering<?>) object;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }

  public static final long SERIAL_VERSION = 0L;
}
