/*
 * LruCache subclass whose only constructor passes the fixed value 10 to its superclass.
 */
package unnamed;

public final class BoundedBuffer extends LruCache {
  public BoundedBuffer() {
    super(10);
  }
}
