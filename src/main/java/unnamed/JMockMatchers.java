/*
 * Wraps a string equality matcher as a jMock Constraint through ConstraintAdapter.
 */
package unnamed;

import org.jmock.core.Constraint;

public class JMockMatchers {

    public static Constraint equalTo(String s) {
        return ConstraintAdapter.adapt(EqualityMatcher.equalTo(s));
    }
}
