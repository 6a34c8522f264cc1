/*
 * Shared instance whose get() always throws IllegalStateException and never returns a value.
 */
package unnamed;

public final class FailingSupplier implements HermeticFileOverrides {
  public static final FailingSupplier INSTANCE = new FailingSupplier();

  @Override
  public final Object get() {
    throw new IllegalStateException();
  }
}
