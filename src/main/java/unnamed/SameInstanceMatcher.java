package unnamed;

/**
 * Is the value the same object as another value?
 */
public class SameInstanceMatcher<T> extends bw<T> {
  public final T value;

    /**
   * Creates a matcher for the given instance.
   *
   * @param value
   *     the object that matched items must be
   */
    public SameInstanceMatcher(T value) {
    this.value = value;
  }

  @Override
  public boolean d(Object item) {
    // Matches by reference identity, not equals(). An equal but distinct object does not match.
    // null matches only when value is null.
    return (item == value);
  }

  @Override
  public void e(Ih0 description) {
    description.c("sameInstance(")
        .d(value)
        .c(")");
  }

  /**
   * Creates a matcher that matches only the given object itself.
   */
  @UC0
  public static <T> FL1<T> sameInstance2(T value) {
      return new SameInstanceMatcher<>(value);
  }

  /**
   * Creates a matcher that matches only the given object itself.
   */
  @UC0
  public static <T> FL1<T> identicalTo(T value) {
      // Same matcher as sameInstance2, under another name.
      return new SameInstanceMatcher<>(value);
  }
}
