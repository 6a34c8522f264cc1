/*
 * Stateless matcher value with a shared instance. Every instance equals every other, all of them
 * hash alike, and copy always returns the shared instance.
 */
package unnamed;

public final class MatchAllMatcher extends ConvertedValue {

    public static final MatchAllMatcher INSTANCE = new MatchAllMatcher();

    @Deprecated
    public MatchAllMatcher() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof MatchAllMatcher);
    }

    @Override
    public final int hashCode() {
        // Hashing the class object gives every instance the same hash, which keeps hashCode
        // consistent with equals.
        return MatchAllMatcher.class.hashCode();
    }

    @Override
    public MatchAllMatcher copy() {
        return INSTANCE;
    }

}
