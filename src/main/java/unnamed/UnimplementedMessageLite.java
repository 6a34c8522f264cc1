/*
 * Satisfies the SizedMessageLite interface; each of its three methods throws NullPointerException
 * when called.
 */
package unnamed;

public final class UnimplementedMessageLite implements SizedMessageLite {

  @Override
  public final ContainingType getDefaultInstanceForType() {
    throw null;
  }

  @Override
  public final int size() {
    throw null;
  }

  @Override
  public final boolean isEmpty() {
    throw null;
  }
}
