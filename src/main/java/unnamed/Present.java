/*
 * Holder that always contains a value: a() returns it, and toString prints it as
 * Optional.of(value).
 */
package unnamed;

import javax.annotation.CheckForNull;

/**
 * {@link CT4} holding a value.
 */
public final class Present<T> extends CT4<T> {
  public final T value;

  public Present(T value) {
    this.value = value;
  }

  @Override
  public final T a() {
    return value;
  }

  @Override
  public final boolean equals(@CheckForNull Object object) {
    // Equality and the hash both use only the held value. Two Present objects with equal values
    // are equal and hash alike, and any non-Present object compares unequal.
    if (object instanceof Present) {
      Present<?> that = (Present<?>) object;
      return value.equals(that.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 0x598df91c + value.hashCode();
  }

  @Override
  public final String toString() {
    return "Optional.of(" + value.toString() + ")";
  }
}
