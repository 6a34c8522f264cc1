/*
 * Keeps, for one node, each incident edge paired with the node at its other end in a single map,
 * so the adjacent and successor views are the same set and self-loops are never stored. Adding an
 * edge that is already present fails a state check, and looking up or removing an absent edge
 * fails its null check.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@NonNullTypeArguments
public abstract class AbstractIncidentEdgeMap<N, E> implements EdgeConnections<N, E> {

  /** Maps each incident edge to its node. */
  public final Map<E, N> edgeToNode;

  public AbstractIncidentEdgeMap(Map<E, N> edgeToNode) {
    this.edgeToNode = Checks.checkNotNull(edgeToNode);
  }

  @Override
  public Set<N> adjacentNodes() {
    return connectedNodes();
  }

  @Override
  public Set<N> successorNodes() {
    return connectedNodes();
  }

  @Override
  public @Lazy2 N removeEdge(E edge, boolean isSelfLoop) {
    // A self-loop returns null without touching the map, which matches putEdgeNodeUnlessSelfLoop
    // never storing one.
    return !isSelfLoop ? removeEdgeNode(edge) : null;
  }

  @Override
  public void putEdgeNode(E edge, N node) {
    boolean previousValue = this.edgeToNode.put(edge, node) == null;
    // put returns the earlier value, so a non-null result means the edge was already mapped and
    // the state check throws.
    Checks.checkState(previousValue);
  }

  @Override
  public void putEdgeNodeUnlessSelfLoop(E edge, N node, boolean isSelfLoop) {
    if (!isSelfLoop) {
      this.putEdgeNode(edge, node);
    }
  }

  @Override
  public Set<E> edges() {
    return Collections.unmodifiableSet(this.edgeToNode.keySet());
  }

  @Override
  public N nodeForEdge(E edge) {
    return Objects.requireNonNull(this.edgeToNode.get(edge));
  }

  @Override
  public Set<E> incidentEdges() {
    return this.edges();
  }

  @Override
  public N removeEdgeNode(E edge) {
    return Objects.requireNonNull(this.edgeToNode.remove(edge));
  }

  @Override
  public Set<E> allEdges() {
    return this.edges();
  }
}
