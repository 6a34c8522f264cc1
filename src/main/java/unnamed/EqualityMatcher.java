/*
 * Matcher that compares values against a stored expected value. Equality is null-aware and
 * compares arrays element by element, recursing into nested arrays.
 */
package unnamed;

import java.lang.reflect.Array;

public class EqualityMatcher<T> extends SelfDescribingMatcher<T> {
    public final Object expectedValue;

    public EqualityMatcher(T value) {
        this.expectedValue = value;
    }

    public static boolean arrayElementsEqual(Object actual, Object expected) {
        // Assumes arraysEquivalent has already checked the lengths. A shorter expected array would
        // otherwise make Array.get throw.
        for (int i = 0; i < Array.getLength(actual); i++) {
            if (!areEqual(Array.get(actual, i), Array.get(expected, i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean arrayLengthsEqual(Object actual, Object expected) {
        return Array.getLength(actual) == Array.getLength(expected);
    }

    public static boolean arraysEquivalent(Object actual, Object expected) {
        return arrayLengthsEqual(actual, expected) && arrayElementsEqual(actual, expected);
    }

    public static boolean areEqual(Object actual, Object expected) {
        if (actual == null) {
            return expected == null;
        }
        // Any non-array actual, and any actual compared against null, is judged by actual.equals.
        if (expected == null || !isArray(actual)) {
            return actual.equals(expected);
        }
        // Arrays match only when both sides are arrays of equal length with pairwise-equal
        // elements. For example, two distinct int[]{1, 2} instances match even though their equals
        // is false.
        return isArray(expected) && arraysEquivalent(actual, expected);
    }

    @MatcherFactory
    public static <T> Matcher<T> equalTo(T value) {
        return new EqualityMatcher<>(value);
    }

    public static boolean isArray(Object value) {
        return value.getClass().isArray();
    }

    @Override
    public boolean matches(Object actual) {
        return areEqual(actual, this.expectedValue);
    }

    @Override
    public void describeTo(EventBuilder eventBuilder) {
        eventBuilder.withValue(this.expectedValue);
    }
}
