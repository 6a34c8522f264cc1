/*
 * Wraps a ChainContext as a TaskStep that reports type 1 and prints as the wrapped context, but
 * throws whenever handle is called.
 */
package unnamed;

public class InformationalStub implements TaskStep, Resolvable {
  public final ChainContext wrapped;

  public InformationalStub(ChainContext wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public int getType() {
    return 1;
  }

  @Override
  public void handle(TaskContext context) {
    throw new RuntimeException("This test stub created only for informational purposes.");
  }

  @Override
  public ChainContext getDelegate() {
    return wrapped;
  }

  @Override
  public String toString() {
    // A null wrapped context makes this throw NullPointerException.
    return getDelegate().toString();
  }
}
