/*
 * Contract for a group of SelectableItem values with first-item access, single and bulk adds, and
 * an emptiness check.
 */
package unnamed;

import java.util.Collection;

public interface SelectionSet {
    SelectableItem getFirst();

    boolean add(SelectableItem item);

    boolean addAll(Collection<? extends SelectableItem> collection);

    Collection<SelectableItem> toCollection();

    boolean isEmpty();
}
