/*
 * Extends Graph with calls that add or remove nodes and edges, edges given either as two nodes or
 * as an EndpointPair, each returning a boolean.
 */
package unnamed;

@GraphAnnotation
@ExperimentalApi
public interface MutableGraph<N> extends Graph<N> {

  @CanIgnoreReturnValue2
  boolean addNode(N node);

  @CanIgnoreReturnValue2
  boolean putEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue2
  boolean removeNode(N node);

  @CanIgnoreReturnValue2
  boolean removeEdge(N nodeU, N nodeV);

  @CanIgnoreReturnValue2
  boolean addEdge(EndpointPair<N> endpoints);

  @CanIgnoreReturnValue2
  boolean removeEdge(EndpointPair<N> endpoints);
}
