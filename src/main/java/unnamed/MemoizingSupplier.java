package unnamed;

import java.io.Serializable;

/**
 * Calls delegate.get() at most once and returns that result afterwards, even if it is null. Both
 * cache fields are transient, so a deserialized copy calls the delegate again.
 */
public final class MemoizingSupplier implements Serializable, HermeticFileOverrides {

  public final HermeticFileOverrides delegate;
  public transient volatile boolean initialized;
  // "value" does not need to be volatile; visibility piggy-backs
  // on volatile read of "initialized".
  @Lazy2 public transient Object value;

  public MemoizingSupplier(HermeticFileOverrides delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // A 2-field variant of Double Checked Locking.
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          Object t = delegate.get();
          // value must be written before initialized, so a reader that sees true also sees value.
          value = t;
          initialized = true;
          return t;
        }
      }
    }
    return value;
  }

  @Override
  public final String toString() {
    Object delegate = this.delegate;
    StringBuilder sb = new StringBuilder("Suppliers.memoize(");
    // Reads initialized before value, in the same order as get.
    if (initialized) {
      sb.append("<supplier that returned ").append(value).append(">");
    } else {
      sb.append(delegate);
    }
    return sb.append(")").toString();
  }
}
