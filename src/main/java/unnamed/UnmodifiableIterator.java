/*
 * Adapts a byte iterator to the generic next method by returning nextByte as an Object, and
 * refuses removal.
 */
package unnamed;

public abstract class UnmodifiableIterator implements ByteIterator {

  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
