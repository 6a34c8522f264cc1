/*
 * Predicate over ClipData whose and, or and negate build composed predicates through
 * PredicateUtils, always with this filter as the first operand, while test casts its input to
 * ClipData for a ClipMatcher.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataFilter implements Predicate2 {
    @Override
    public Predicate2 and(Predicate2 predicate2) {
        return PredicateUtils.and(this, predicate2);
    }

    @Override
    public Predicate2 or(Predicate2 predicate2) {
        return PredicateUtils.or(this, predicate2);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final boolean test(Object o) {
        return ((ComponentNameFilter.ClipMatcher) null).matches((ClipData) o);
    }
}
