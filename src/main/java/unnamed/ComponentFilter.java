/*
 * A Predicate2 whose or, and and negate combine it with another predicate through
 * PredicateDefaults, with this predicate as the first operand. test casts its argument to
 * ComponentName for a ComponentNameFilter.Checker.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentFilter implements Predicate2 {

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
    public final boolean test(Object o) {
        return ((ComponentNameFilter.Checker) null).accepts((ComponentName) o);
    }
}
