/*
 * Predicate2 whose negate, and and or build combined predicates through PredicateUtils, always
 * passing this instance as the first operand.
 */
package unnamed;

public final class SearchFilterPredicate implements Predicate2 {
    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }
    @Override
    public Predicate2 and(Predicate2 other) {
        return PredicateUtils.and(this, other);
    }
    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateUtils.or(this, other);
    }
    @Override
    public final boolean test(Object value) {
        return ((ComponentNameFilter.NameMatcher) null).matches((String) value);
    }
}
