/*
 * Implements yS4; only the kZ4 constructor finishes, and it discards its argument.
 */
package unnamed;

public final class ArgumentlessStub implements yS4 {
  public ArgumentlessStub() {
    throw null;
  }

  public ArgumentlessStub(kZ4 ignored) {}
}
