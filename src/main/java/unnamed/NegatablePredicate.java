/*
 * A predicate that combines with others by handing and, or and negate to PredicateUtils, always
 * passing itself as the first or only operand.
 */
package unnamed;

public final class NegatablePredicate implements Predicate2 {
    @Override
    public Predicate2 and(Predicate2 other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public final boolean test(Object value) {
        return ((PredicateSource.Condition) null).matches(value);
    }
}
