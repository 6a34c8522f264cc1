/*
 * Key pairing a target object with a SubscriberMethod and an index, plus a volatile alive flag
 * that starts true.
 */
package unnamed;

public final class ScopedKey {
  public final Object target;
  public final SubscriberMethod descriptor;
  public final int index;
  
  public volatile boolean alive;

  public ScopedKey(final Object target, final SubscriberMethod descriptor, final int i) {
    this.target = target;
    this.descriptor = descriptor;
    this.index = i;
    alive = true;
  }

  /**
   * Two keys are equal when their targets are the same object and their descriptors are equal;
   * index and alive take no part.
   */
  @Override
  public boolean equals(final Object other) {
    return (other instanceof ScopedKey)
        && target == ((ScopedKey) other).target
        && descriptor.equals(((ScopedKey) other).descriptor);
  }

  @Override
  public int hashCode() {
    return target.hashCode() + descriptor.methodKey.hashCode();
  }
}
