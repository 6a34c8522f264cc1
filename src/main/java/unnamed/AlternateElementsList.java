/*
 * Presents every second element of a shared backing array as a read-only list, starting at a given
 * offset. The get method checks the index against the stored size, maps it to its array slot, and
 * rejects a null element there.
 */
package unnamed;

import java.util.Objects;

public final class AlternateElementsList extends ImmutableListBase<Object> {
  public final transient Object[] elements;
  public final transient int offset;
  private final transient int size;

  public AlternateElementsList(Object[] array, int offset, int size) {
    this.elements = array;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final Object get(int index) {
    ElementIndexChecks.checkElementIndex(index, size, "index");
    // Elements sit at every second slot of the array, starting at offset.
    Object value = elements[index + index + offset];
    Objects.requireNonNull(value);
    return value;
  }

  @Override
  public final boolean isPartialView() {
    // Reports true because the list spans only selected slots of an array it does not own.
    return true;
  }

  @Override
  public final int size() {
    return size;
  }
}
