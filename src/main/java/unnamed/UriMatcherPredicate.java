/*
 * Predicate that tests whether a value, cast to Uri, matches the wrapped UriMatcher, and builds
 * and, or and negation predicates through PredicateUtils.
 */
package unnamed;

import android.content.UriMatcher;
import android.net.Uri;

public final class UriMatcherPredicate implements Predicate2 {
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Predicate2 and(Predicate2 predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate2 or(Predicate2 predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }

    public final boolean test(Object uriObject) {
        // A non-Uri argument fails the cast with ClassCastException.
        return UriMatchHelper.matches(this.matcher, (Uri) uriObject);
    }
}
