/*
 * Tests whether an object equals a fixed ComponentName. The or, and and negate calls delegate to
 * PredicateDefaults to combine this test with other predicates.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentNameMatcher implements Predicate2 {

    public final ComponentName componentName;

    public ComponentNameMatcher(final ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateDefaults.or(this, other);
    }

    @Override
    public Predicate2 and(Predicate2 other) {
        return PredicateDefaults.and(this, other);
    }

    @Override
    public Predicate2 negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final boolean test(Object other) {
        // The cast throws ClassCastException for a non-null argument of another type. A null
        // argument passes the cast, and ComponentName.equals then decides the result.
        return this.componentName.equals((ComponentName) other);
    }

}
