/*
 * A predicate that matches a candidate equal to its fixed string; and, or and negate are delegated
 * to PredicateUtils. test casts the candidate to String, so a candidate of another type throws
 * ClassCastException and a null candidate gives false.
 */
package unnamed;

public final class StringPredicate implements Predicate2 {
    public final String value;

    public StringPredicate(String value) {
        this.value = value;
    }

    @Override
    public Predicate2 and(Predicate2 other) {
        return PredicateUtils.and(this, other);
    }

    @Override
    public Predicate2 negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate2 or(Predicate2 other) {
        return PredicateUtils.or(this, other);
    }

    @Override
    public final boolean test(Object candidate) {
        return this.value.equals(((String)candidate));
    }
}
