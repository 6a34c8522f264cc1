/*
 * Supplies a fresh value from CollectionsHolder.createDefault() on each provide() call.
 */
package unnamed;

public final class DefaultValueProvider4 implements ValueProvider4 {
  @Override
  public final Object provide() {
    Function6 functions6 = ConfigFlags.defaultFunction;
    return CollectionsHolder.createDefault();
  }
}
