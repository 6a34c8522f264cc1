package unnamed;

import androidx.annotation.NonNull;

/**
 * Simple wrapper around some value v
 *
 * @param <T> the type of stored value
 */
public class ValueHolder6<T extends HeldValue> {
  /**
   * Stored as HeldValue; getValue casts it back to T unchecked. The no-arg constructor leaves
   * value null.
   */
  public HeldValue value;

  public ValueHolder6() {
  }

  public ValueHolder6(@NonNull T value) {
    this.value = value;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public T getValue() {
    return (T) value;
  }

  public void setValue(@NonNull T value) {
    this.value = value;
  }
}
