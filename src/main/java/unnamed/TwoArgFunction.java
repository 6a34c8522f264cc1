package unnamed;

/**
 * A function of two parameters.
 *
 * @param <P1> The first parameter type
 * @param <P2> The second parameter type
 * @param <R>  The result type
 */
public interface TwoArgFunction<P1, P2, R> extends Function1Base<R> {
    /**
     * Applies the function to the given values.
     *
     * @param p1 The first parameter value
     * @param p2 The second parameter value
     * @return The result of the application
     */
    R apply(P1 p1, P2 p2);
}
