/*
 * Base matcher that reports a mismatch as "was " followed by the item, and renders itself through
 * MatcherText for toString.
 */
package unnamed;

public abstract class SelfDescribingMatcher<T> implements Matcher2<T> {

    @Override
    public void describeMismatch(Object item, EventBuilder mismatchDescription) {
        mismatchDescription.withName("was ").withValue(item);
    }

    @Override
    @Deprecated
    public final void preventDirectImplementation() {
    }

    @Override
    public String toString() {
        return MatcherText.describeToString(this);
    }

}
