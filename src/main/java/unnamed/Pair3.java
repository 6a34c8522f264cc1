/*
 * Pair of two final values, with equality and hashing based on both elements and a "Pair{first
 * second}" text form.
 */
package unnamed;

public class Pair3<F, S> {

  public final F first;
  public final S second;

  public Pair3(F first, S second) {
    this.first = first;
    this.second = second;
  }

  public static <A, B> Pair3<A, B> of(A first, B second) {
    return new Pair3<A, B>(first, second);
  }

  /**
   * Checks for equality of both elements.
   */
  @Override
  public boolean equals(Object o) {
    // Any Pair3 matches whatever its type arguments are, so two pairs with equal elements are
    // equal even when declared with different generic types.
    if (!(o instanceof Pair3)) {
      return false;
    }
    Pair3 other = (Pair3) o;
    return Equality.equal(other.first, first)
            && Equality.equal(other.second, second);
  }

  @Override
  public int hashCode() {
    // A null element contributes 0. Because XOR is symmetric, (a, b) and (b, a) hash the same, and
    // (x, x) hashes to 0.
    return (first == null ? 0 : first.hashCode())
            ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
