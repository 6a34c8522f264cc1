/*
 * Key that matches only the very same object instance paired with an equal int code, whatever the
 * object's own equals says.
 */
package unnamed;

public final class IdentityPair {
  public final Object target;
  public final int code;

  public IdentityPair(Object obj, int hashCode) {
    this.target = obj;
    this.code = hashCode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityPair)) {
      return false;
    }
    IdentityPair other = (IdentityPair) obj;
    return this.target == other.target && this.code == other.code;
  }

  @Override
  public final int hashCode() {
    // Mixes the object's identity hash, multiplied by 65535, with the code. This stays consistent
    // with equals, which compares target by == and code by value.
    return (System.identityHashCode(this.target) * 65535) + this.code;
  }
}
