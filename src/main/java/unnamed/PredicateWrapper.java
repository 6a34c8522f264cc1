/*
 * Adapts a java.util.function.Predicate to Predicate2. test casts its argument to ClipData.Item
 * before delegating, so any other argument type throws ClassCastException. and, or and negate
 * build combined predicates through PredicateUtils, with this wrapper as the first operand.
 */
package unnamed;

import android.content.ClipData;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate2 {
    public final Predicate predicate;

    public PredicateWrapper(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object t) {
        return this.predicate.test((ClipData.Item) t);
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
}
