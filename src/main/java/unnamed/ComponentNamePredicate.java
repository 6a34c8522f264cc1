/*
 * Predicate over ComponentName values whose and, or and negate combinators all delegate to
 * PredicateUtils, passing this instance so it can be composed with other Predicate2 tests into
 * larger conditions.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNamePredicate implements Predicate2 {
    public ComponentNamePredicate() {
    }

    @Override
    public final Predicate2 and(Predicate2 predicate2) {
        return PredicateUtils.and(this, predicate2);
    }

    @Override
    public final Predicate2 or(Predicate2 predicate2) {
        return PredicateUtils.or(this, predicate2);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final boolean test(Object componentName) {
        return ((ComponentFilter.Matcher) null).matches((ComponentName) componentName);
    }
}
