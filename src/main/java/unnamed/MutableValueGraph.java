/*
 * Interface that adds mutation to a ValueGraph: adding and removing nodes, and setting or removing
 * edge values. Edges can be named by two nodes or by an EndpointPair. The edge methods return a V
 * marked @Lazy2.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DoNotMock
@InterfaceMarker
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {

  @CanIgnoreReturnValue
  boolean addNode(N node);

  @Lazy2
  @CanIgnoreReturnValue
  V putEdgeValue(N nodeU, N nodeV, V value);

  @Lazy2
  @CanIgnoreReturnValue
  V putEdgeValue(EndpointPair<N> endpoints, V value);

  @CanIgnoreReturnValue
  boolean removeNode(N node);

  @Lazy2
  @CanIgnoreReturnValue
  V removeEdge(N nodeU, N nodeV);

  @Lazy2
  @CanIgnoreReturnValue
  V removeEdge(EndpointPair<N> endpoints);
}
