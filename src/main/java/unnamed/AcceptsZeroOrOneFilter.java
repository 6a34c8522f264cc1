/*
 * Shared singleton predicate whose F accepts only the integers 0 and 1.
 */
package unnamed;

public final class AcceptsZeroOrOneFilter implements ui5 {

    public static final ui5 INSTANCE = new AcceptsZeroOrOneFilter();

    @Override
    public final boolean F(final int i) {
        return i == 0 || i == 1;
    }
}
