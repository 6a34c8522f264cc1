/*
 * Implements g35.a by returning the result of Jq5.g().
 */
package unnamed;

public final class pY4 implements g35 {
  @Override
  public final Object a() {
    q35 value = A35.b;
    return Jq5.g();
  }
}
