/*
 * Shared I05 filter accepting an int only when h95.d returns non-null.
 */
package unnamed;

public final class ValidIdFilter implements I05 {
    public static final I05 INSTANCE = new ValidIdFilter();

    @Override
    public final boolean F(int it) {
        return h95.d(it) != null;
    }
}
