/*
 * Base iterator where a subclass supplies values one at a time from computeNext, calling endOfData
 * to signal the end. hasNext computes at most one value ahead and caches it. next hands that value
 * out and returns the state to uncomputed. remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

@Immutable
public abstract class StateMachineIterator implements Iterator {
  // 1: value ready, 2: not computed yet, 3: no more data, 4: computing or failed
  public int state = 2;
  @Lazy2
  public Object nextValue;

  public StateMachineIterator() {
  }

  @Lazy2
  public abstract Object computeNext();

  @Lazy2
  public final Object endOfData() {
    this.state = 3;
    return null;
  }

  @Override
  public final boolean hasNext() {
    int current = this.state;
    // State 4 here means computeNext was re-entered through hasNext or threw on an earlier call;
    // both fail rather than recompute.
    if (current == 4) {
      throw new IllegalStateException();
    }
    if (current == 0) {
      throw null;
    }
    switch (current) {
      case 1:
        return true;
      case 3:
        return false;
      default:
        // Marked busy before the subclass runs, so an exception leaves the iterator in the failed
        // state.
        this.state = 4;
        this.nextValue = this.computeNext();
        // endOfData sets state 3 during computeNext, so its null return is not treated as a value.
        if (this.state != 3) {
          this.state = 1;
          return true;
        } else {
          return false;
        }
    }
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    } else {
      this.state = 2;
      Object result = this.nextValue;
      // Drops the reference so the iterator does not keep a returned value alive.
      this.nextValue = null;
      return result;
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

}
