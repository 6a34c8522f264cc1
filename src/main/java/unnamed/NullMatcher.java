/*
 * Matcher that accepts only null and describes itself as "null". The nullableAny and nullableOf
 * factories pass such a matcher to NotMatcher.not.
 */
package unnamed;

public class NullMatcher<T> extends SelfDescribingMatcher<T> {
    @Factory2
    public static Matcher2<Object> nullableAny() {
        return NotMatcher.not(nullMatcher());
    }

    @Factory2
    public static <T> Matcher2<T> nullableOf(Class<T> cls) {
        return NotMatcher.not(nullMatcherOf(cls));
    }

    @Factory2
    public static Matcher2<Object> nullMatcher() {
        return new NullMatcher<>();
    }

    @Factory2
    public static <T> Matcher2<T> nullMatcherOf(Class<T> cls) {
        // cls only fixes the type parameter; it is neither stored nor checked.
        return new NullMatcher<>();
    }

    @Override // unnamed.Matcher2
    public boolean matches(Object obj) {
        return obj == null;
    }

    @Override
    public void describeTo(EventBuilder description) {
        description.withName("null");
    }
}
