package unnamed;

@DoNotMock
@InterfaceMarker
public interface MutableValueGraph<N, V> extends ValueGraph<N, V> {

  @ApiMarker2
  boolean addNode(N node);

  @Lazy2
  @ApiMarker2
  V putEdgeValue(N nodeU, N nodeV, V value);

  @Lazy2
  @ApiMarker2
  V putEdgeValue(EndpointPair<N> endpoints, V value);

  @ApiMarker2
  boolean removeNode(N node);

  @Lazy2
  @ApiMarker2
  V removeEdge(N nodeU, N nodeV);

  @Lazy2
  @ApiMarker2
  V removeEdge(EndpointPair<N> endpoints);
}
