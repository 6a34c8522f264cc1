/*
 * Matches arrays by testing their length against an Integer matcher, with factories for an exact
 * size, for a size matcher and for an empty array.
 */
package unnamed;

public class ArraySizeMatcher<E> extends NF0<E[], Integer> {
    public ArraySizeMatcher(Matcher2<? super Integer> sizeMatcher) {
        super(sizeMatcher, "an array with size", "array size");
    }

    @Factory2
    public static <E> Matcher2<E[]> arrayWithSize(int size) {
        return arrayWithSizeMatching(EqualityMatcher.equalTo(size));
    }

    @Factory2
    public static <E> Matcher2<E[]> arrayWithSizeMatching(Matcher2<? super Integer> sizeMatcher) {
        return new ArraySizeMatcher<>(sizeMatcher);
    }

    @Factory2
    public static <E> Matcher2<E[]> emptyArray() {
        // Wraps arrayWithSize(0) under the label "an empty array".
        return FormattedMessage.of("an empty array", arrayWithSize(0));
    }

    @Override
    public Integer g(E[] array) {
        return Integer.valueOf(array.length);
    }
}
