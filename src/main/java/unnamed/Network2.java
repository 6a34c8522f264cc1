/*
 * Declares a network of nodes N joined by edges E, as read-only queries. One group covers the
 * whole network: its node and edge sets, whether it is directed, whether it allows parallel edges
 * and self-loops, its orderings and a graph view. The other group covers single elements:
 * neighbours, incident and connecting edges, and degrees.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.Nullable;

/**
 * Network of nodes {@code N} connected by edges {@code E}.
 */
@ApiNote("Use NetworkBuilder to create a real instance")
@ApiStage
@DefaultNonNullTypes
public interface Network2<N, E> extends bK3<N>, KL2<N> {
  // Network2-level accessors

  Set<N> nodes();

  Set<E> allEdges();

  boolean isDirected();

  boolean allowsParallelEdges();

  boolean allowsSelfLoops();

  ms0<N> nodeOrder();

  ms0<E> edgeOrder();

  E11<N> asGraph();

  // Element-level accessors

  // Declared by the supertypes; the set-typed forms are declared below.
  @Override
  Iterable a(Object node);

  @Override
  Iterable b(Object node);

  Set<N> adjacentNodes(N node);

  Set<N> predecessors(N node);

  Set<N> successors2(N node);

  Set<E> incidentEdges(N node);

  Set<E> inEdges(N node);

  Set<E> outEdges(N node);

  int degree(N node);

  int inDegree(N node);

  int outDegree(N node);

  Au0<N> incidentNodes(E edge);

  Set<E> adjacentEdges(E edge);

  Set<E> edgesConnecting(N nodeU, N nodeV);

  /**
   * Takes both endpoints as one Au0 value rather than as two separate nodes.
   */
  Set<E> edgesConnecting(Au0<N> endpoints);

  @Nullable
  E edgeConnectingOrNull(N nodeU, N nodeV);

  @Nullable
  E edgeConnectingOrNull(Au0<N> endpoints);

  boolean hasEdgeConnecting(N nodeU, N nodeV);

  boolean hasEdgeConnecting(Au0<N> endpoints);

  @Override
  boolean equals(@Nullable Object object);

  @Override
  int hashCode();
}
