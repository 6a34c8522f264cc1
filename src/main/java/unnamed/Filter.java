package unnamed;

import org.junit.runner.manipulation.NoTestsRemainException;

/**
 * A {@code Filter} selects which tests are run.
 */
public abstract class Filter {
    /**
     * A null {@code Filter} that passes all tests through.
     */
    public static final Filter ALL = new Filter() {
        @Override
        public boolean shouldRun(ChainContext description) {
            return true;
        }

        @Override
        public String describe() {
            return "all tests";
        }

        @Override
        public Filter and(Filter second) {
            // ALL acts as the identity for and(), so ALL.and(x) is just x with no wrapper.
            return second;
        }

        @Override
        public void apply(Object child) throws NoTestsRemainException {
            // do nothing: all tests pass
        }
    };

    /**
     * Returns a {@code Filter} that only runs the single method described by 
     * {@code method}
     */
    public static Filter forMethod(final ChainContext method) {
        return new Filter() {
            @Override
            public boolean shouldRun(ChainContext description) {
                // A leaf matches only if it equals method. A suite matches if any descendant does,
                // so the suites containing the method still run.
                if (description.isTest()) {
                    return method.equals(description);
                }

                for (ChainContext each : description.getChildren()) {
                    if (shouldRun(each)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public String describe() {
                return String.format("Method %s", method.getMethodName());
            }
        };
    }

    /**
     * @param description describes a test (or a group of tests)
     * @return {@code true} if the test should be run
     */
    public abstract boolean shouldRun(ChainContext description);

    /**
     * @return a human-readable description of this filter
     */
    public abstract String describe();
    
    /**
     * Applies this filter to {@code child} if it is {@link Filterable}.
     * @param child the object to filter
     */
    public void apply(Object child) throws NoTestsRemainException {
        if (!(child instanceof Filterable)) {
            return; // Ignore uncooperative suite
        }
        Filterable filterable = (Filterable) child;
        filterable.filter(this);
    }
    
    /**
     * Returns a new Filter that accepts the intersection of the tests accepted
     * by this Filter and {@code second}
     */
    public Filter and(final Filter second) {
        // Combining with itself or with ALL returns this unchanged instead of wrapping it.
        if (second == this || second == ALL) {
            return this;
        }
        
        final Filter first = this;
        return new Filter() {
            @Override
            public boolean shouldRun(ChainContext description) {
                // Short-circuits, so second is never consulted for a description that first
                // rejects.
                return first.shouldRun(description) && second.shouldRun(description);
            }

            @Override
            public String describe() {
                return first.describe() + " and " + second.describe();
            }
        };
    }
}
