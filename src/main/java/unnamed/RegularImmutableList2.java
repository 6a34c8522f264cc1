/*
 * Presents every second slot of a backing array, starting at an offset, as a fixed-size read-only
 * list of length elements.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable list over every second element of an array, starting at an offset.
 */
public final class RegularImmutableList2 extends ImmutableList {

  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  public RegularImmutableList2(Object[] elements, int offset, int length) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    Checks3.checkElementIndex(index, length, "index");
    // Index i reads elements[2i + offset]; for example offset 1 and index 2 read elements[5], and
    // a null slot throws NullPointerException.
    return Objects.requireNonNull(elements[index + index + offset]);
  }

}
