/*
 * Scans the first n elements and returns the same array unless one of them is null.
 */
package unnamed;

@Immutable
public final class ArrayChecks {
  public static Object[] checkNoNullElements(Object[] elements, int n) {
    for (int i = 0; i < n; i++) {
      if (elements[i] == null) {
        throw new NullPointerException("at index " + i);
      }
    }
    return elements;
  }

}
