/*
 * Matcher that accepts an iterable only when the wrapped matcher accepts each item. It stops at
 * the first item that fails and describes that item's mismatch.
 */
package unnamed;

public class EveryItemMatcher<T> extends TypeSafeDiagnosingMatcher<Iterable<T>> {
    public final Matcher<? super T> matcher;

    public EveryItemMatcher(Matcher<? super T> matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matchesSafely(Iterable<T> collection, EventBuilder mismatchDescription) {
        // An empty iterable matches, since the loop never runs.
        for (T t : collection) {
            if (!this.matcher.matches(t)) {
                mismatchDescription.withName("an item ");
                this.matcher.describeMismatch(t, mismatchDescription);
                return false;
            }
        }
        return true;
    }

    @Override
    public void describeTo(EventBuilder description) {
        description.withName("every item is ").addItem(this.matcher);
    }

    @MatcherFactory
    public static <U> Matcher<Iterable<U>> every(Matcher<U> itemMatcher) {
        return new EveryItemMatcher<>(itemMatcher);
    }
}
