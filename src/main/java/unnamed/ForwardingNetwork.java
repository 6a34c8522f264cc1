/*
 * Base for network wrappers: every query about nodes, edges, element order, direction, adjacency,
 * incidence, degrees and connecting edges is forwarded unchanged to the Network2 returned by
 * delegate(). Subclasses supply delegate() and can override individual methods to change answers,
 * while anything not overridden answers as the delegate does. No state is kept here, so delegate()
 * is called afresh for each query.
 */
package unnamed;

import java.util.Set;

@DefaultNonNull
public abstract class ForwardingNetwork<N, E> extends AbstractNetwork<N, E> {
    /**
     * Called once per forwarded query and never cached, so whatever it returns must be a usable
     * network on every call.
     */
    public abstract Network2<N, E> delegate();

    @Override
    public ElementOrder<E> edgeOrder() {
        return delegate().edgeOrder();
    }

    @Override
    public Set<E> edges() {
        return delegate().edges();
    }

    @Override
    public ElementOrder<N> nodeOrder() {
        return delegate().nodeOrder();
    }

    @Override
    public Set<N> nodes() {
        return delegate().nodes();
    }

    @Override
    public boolean isDirected() {
        return delegate().isDirected();
    }

    @Override
    public boolean allowsParallelEdges() {
        return delegate().allowsParallelEdges();
    }

    @Override
    public boolean allowsSelfLoops() {
        return delegate().allowsSelfLoops();
    }

    @Override
    public Set<N> adjacentNodes(N node) {
        return delegate().adjacentNodes(node);
    }

    @Override
    public Set<N> predecessors(N node) {
        return delegate().predecessors(node);
    }

    @Override
    public Set<N> successors(N node) {
        return delegate().successors(node);
    }

    @Override
    public EndpointPair<N> incidentNodes(E edge) {
        return delegate().incidentNodes(edge);
    }

    @Override
    public Set<E> incidentEdges(N node) {
        return delegate().incidentEdges(node);
    }

    @Override
    public Set<E> inEdges(N node) {
        return delegate().inEdges(node);
    }

    @Override
    public Set<E> outEdges(N node) {
        return delegate().outEdges(node);
    }

    @Override
    public Set<E> adjacentEdges(E edge) {
        return delegate().adjacentEdges(edge);
    }

    @Override
    public int degree(N node) {
        // Degrees come straight from the delegate rather than from counting incidentEdges here, so
        // they match whatever the delegate counts.
        return delegate().degree(node);
    }

    @Override
    public int inDegree(N node) {
        return delegate().inDegree(node);
    }

    @Override
    public int outDegree(N node) {
        return delegate().outDegree(node);
    }

    @Override
    public boolean hasEdgeConnecting(N nodeU, N nodeV) {
        return delegate().hasEdgeConnecting(nodeU, nodeV);
    }

    @Override
    public boolean hasEndpoints(EndpointPair<N> endpoints) {
        return delegate().hasEndpoints(endpoints);
    }

    @Override
    @Lazy2
    public E edgeConnectingOrNull(N nodeU, N nodeV) {
        // A null result from the delegate is passed through unchanged.
        return delegate().edgeConnectingOrNull(nodeU, nodeV);
    }

    @Override
    @Lazy2
    public E edgeForEndpoints(EndpointPair<N> endpoints) {
        // A null result from the delegate is passed through here too.
        return delegate().edgeForEndpoints(endpoints);
    }

    @Override
    public Set<E> edgesConnecting(N nodeU, N nodeV) {
        return delegate().edgesConnecting(nodeU, nodeV);
    }

    @Override
    public Set<E> parallelEdges(EndpointPair<N> endpoints) {
        return delegate().parallelEdges(endpoints);
    }
}
