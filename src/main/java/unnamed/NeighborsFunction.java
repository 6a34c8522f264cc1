package unnamed;

/**
 * Gives the nodes that a node leads to.
 */
@Cl0(
        "Implement with a lambda, or use GraphBuilder to build a Graph with the desired edges"
)
@ws0
@Kx
public interface NeighborsFunction<N> {
    /**
     * The single abstract method, so a lambda can implement it. It returns the nodes that the
     * given node leads to.
     */
    Iterable<? extends N> neighbors(N node);
}
