/*
 * Matcher that accepts an item when the wrapped collection's contains method finds it. It
 * describes itself as one of, followed by the elements in braces. Arrays are wrapped as a
 * fixed-size list view, so later changes to the array show through in matching.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public class IsInCollection<T> extends SelfDescribingMatcher<T> {

    public final Collection<T> collection;

    public IsInCollection(Collection<T> collection) {
        this.collection = collection;
    }

    @Factory2
    public static <T> Matcher2<T> inCollection(Collection<T> collection) {
        return new IsInCollection<>(collection);
    }


    @Factory2
    public static <T> Matcher2<T> inArray(T[] elements) {
        return new IsInCollection<>(elements);
    }

    @Factory2
    public static <T> Matcher2<T> oneOf(T... elements) {
        return inArray(elements);
    }

    @Override
    public boolean matchesSafely(Object item) {
        return this.collection.contains(item);
    }

    @Override
    public void describeTo(EventBuilder description) {
        description.withName("one of ");
        description.addIterable("{", ", ", "}", this.collection);
    }


    public IsInCollection(T[] elements) {
        this(Arrays.asList(elements));
    }


}
