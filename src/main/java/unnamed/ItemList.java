/*
 * Holds a list of Action3 items. The constructor overwrites the empty default, so getItems returns
 * whatever list was passed, even null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ItemList {
    public List<Action3> items = Collections.emptyList();

    public ItemList(List<Action3> items) {
        this.items = items;
    }

    public List<Action3> getItems() {
        return this.items;
    }
}
