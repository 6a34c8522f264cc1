/*
 * Static helpers returning a Guava graph's successors or predecessors of a node as raw Iterables.
 */
package unnamed;

import com.google.common.graph.Graph;

public final class NodeIterables {

    public static Iterable childrenOf(Graph graph, Object node) {
        return graph.successors(node);
    }

    public static Iterable parentsOf(Graph graph, Object node) {
        return graph.predecessors(node);
    }
}
