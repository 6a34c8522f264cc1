/*
 * Function taking four typed arguments and returning a result of type R.
 */
package unnamed;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function1Base<R> {
	R apply(P1 first, P2 second, P3 third, P4 fourth);
}
