/*
 * Predicate that checks a Uri against a stored scheme through ComponentNameFilter.UriMatcher; and,
 * or and negate delegate to PredicateSupport.
 */
package unnamed;

import android.net.Uri;

public final class SchemePredicate implements Predicate2 {
    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate2 and(Predicate2 other) {
        return PredicateSupport.and(this, other);
    }

    @Override
    public Predicate2 negate() {
        return PredicateSupport.negate(this);
    }

    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateSupport.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any non-Uri argument.
        return ComponentNameFilter.UriMatcher.matches(this.scheme, (Uri) obj);
    }
}
