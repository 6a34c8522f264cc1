/*
 * Exposes the keys of an edge-to-node map whose value equals one target node, as a set view over
 * that map. Membership and iteration both read the map live; nothing is copied.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only set of the edges in a map whose mapped node equals the given target node.
 */
@ElementsNonNullByDefault
public abstract class NodeEdgeSet<E> extends AbstractSet<E> {

  public final Map<E, ?> edgeToNode;
  public final Object targetNode;

  public NodeEdgeSet(Map<E, ?> outEdgeToNode, Object targetNode) {
    this.edgeToNode = Preconditions.E(outEdgeToNode);
    this.targetNode = Preconditions.E(targetNode);
  }

  @Override
  public boolean contains(@Lazy2 Object edge) {
    // A single map lookup. An edge missing from the map yields null, which never equals the
    // target, so it reports false.
    return targetNode.equals(edgeToNode.get(edge));
  }

  @Override
  public ReadOnlyIterator<E> iterator() {
    Iterator<? extends Map.Entry<E, ?>> edgeIterator = edgeToNode.entrySet().iterator();
    return new AbstractPeekingIterator<E>() {
      @Override
      @Lazy2
      public E computeNext() {
        // Scans the entries in map order, skipping non-matching ones. A full pass is needed
        // because the map is keyed by edge, not node.
        while (edgeIterator.hasNext()) {
          Map.Entry<E, ?> entry = edgeIterator.next();
          if (targetNode.equals(entry.getValue())) {
            return entry.getKey();
          }
        }
        return endOfData();
      }
    };
  }
}
