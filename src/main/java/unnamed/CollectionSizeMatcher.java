/*
 * Matches collections by their size. featureValueOf takes size() from the actual collection, and
 * the FeatureMatcher base hands that Integer to the size matcher given at construction. Both
 * hasSize factories build one; the int form wraps the size in IsEqualMatcher.equalTo.
 */
package unnamed;

import java.util.Collection;

public class CollectionSizeMatcher<E> extends FeatureMatcher<Collection<? extends E>, Integer> {
    public CollectionSizeMatcher(Matcher2<? super Integer> sizeMatcher) {
        super(sizeMatcher, "a collection with size", "collection size");
    }

    @Override
    public Integer featureValueOf(Collection<? extends E> actual) {
        return actual.size();
    }

    @Factory2
    public static <E> Matcher2<Collection<? extends E>> hasSize(int size) {
        return hasSize(IsEqualMatcher.equalTo(size));
    }

    @Factory2
    public static <E> Matcher2<Collection<? extends E>> hasSize(Matcher2<? super Integer> sizeMatcher) {
        return new CollectionSizeMatcher<>(sizeMatcher);
    }
}
