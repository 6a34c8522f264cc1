/*
 * A predicate over Uri values. Its and, or and negate delegate to PredicateUtils, passing this
 * predicate as the left or only operand.
 */
package unnamed;

import android.net.Uri;

/**
 * A predicate that tests {@link Uri} arguments.
 */
public final class UriPredicate implements Predicate2 {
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
    return PredicateUtils.not(this);
  }

  @Override
  public final boolean test(Object value) {
    return ((UriRules.Rule) null).matches((Uri) value);
  }
}
