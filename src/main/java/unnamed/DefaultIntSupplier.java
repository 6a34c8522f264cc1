/*
 * a() returns lo5.c() cast to int and boxed as an Integer.
 */
package unnamed;

public final class DefaultIntSupplier implements g35 {
  @Override
  public final Object a() {
    q35 holder = A35.b;
    return (int) lo5.c();
  }
}
