/*
 * Extends RH4 with a consumed flag that starts false and is set by the first next() call.
 */
package unnamed;

import java.util.NoSuchElementException;

// Iterator that returns its single value exactly once.
public final class SingleElementIterator extends RH4 {
  public boolean consumed;
  public final Object value;

  public SingleElementIterator(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !this.consumed;
  }

  @Override
  public final Object next() {
    // Every call after the first throws NoSuchElementException.
    if (this.consumed) {
      throw new NoSuchElementException();
    }
    this.consumed = true;
    return this.value;
  }
}
