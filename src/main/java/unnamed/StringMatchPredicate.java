/*
 * Predicate2 implementation whose combinators delegate to PredicateUtils, passing this instance as
 * one operand.
 */
package unnamed;

public final class StringMatchPredicate implements Predicate2 {
    @Override
    public Predicate2 and(Predicate2 other) {
        // Each combinator returns a new predicate built by PredicateUtils; this class has no
        // fields, so nothing here changes.
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.not(this);
    }

    @Override
    public final boolean test(Object targetString2) {
        return ((ComponentNameFilter.Matcher)null).matches((String) targetString2);
    }
}
