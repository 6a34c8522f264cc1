/*
 * List subtype that adds getItems, which returns another ChainableList, and copyList, which
 * returns a plain List.
 */
package unnamed;

import java.util.List;

public interface ChainableList extends List {
    ChainableList getItems();

    List copyList();
}
