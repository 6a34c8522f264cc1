package unnamed;

import java.util.Arrays;

/**
 * Matches an array when at least one element is accepted by matcher. An empty array never matches.
 */
public class ArrayContainsMatcher<T> extends TypedMatcher<T[]> {
  public final Matcher2<? super T> matcher;

  public ArrayContainsMatcher(Matcher2<? super T> matcher) {
    this.matcher = matcher;
  }

  @Override
  public boolean matchesSafely(T[] item) {
    // Stops at the first match, so later elements are not tested.
    for (T element : item) {
      if (matcher.matches(element))
        return true;
    }
    return false;
  }

  @Override
  public void describeTo(EventBuilder description) {
    description.withName("an array containing ").addItem(matcher);
  }

  @Override
  public void describeMismatchSafely(T[] item, EventBuilder mismatchDescription) {
    // The array is wrapped as a List so the mismatch is described from a list rather than the raw
    // array.
    super.describeMismatch(Arrays.asList(item), mismatchDescription);
  }

    /**
     * Creates a matcher for an array that matches when at least one item in the
     * array satisfies the specified matcher.
     *
     * @param <T> the type of the array
     * @param itemMatcher the matcher that must be satisfied by any item in the array
     * @return A matcher applicable to arrays
     */
    @MatcherFactory
    public static <T> Matcher2<T[]> arrayContaining(Matcher2<? super T> itemMatcher) {
        return new ArrayContainsMatcher<>(itemMatcher);
    }

    /**
     * Creates a matcher for an array that matches when at least one item in the
     * array is matched by {@code EqualityMatcher.equalTo(item)}.
     *
     * @param item the object that must be present in the array
     * @param <T> the type of the array
     * @return A matcher applicable to arrays
     */
    @MatcherFactory
    public static <T> Matcher2<T[]> arrayContaining(T item) {
        return arrayContaining(EqualityMatcher.equalTo(item));
    }
}
