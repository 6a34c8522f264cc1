package unnamed;

/**
 * A function with eight parameters.
 */
public interface aT0<P1, P2, P3, P4, P5, P6, P7, P8, R> extends WS0<R> {

    /**
     * Invokes the function with the specified arguments.
     */
    R r(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
}
