/*
 * Declares a source that accepts listeners and the set of visible items, with a callback carrying
 * a loaded item list.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import org.jetbrains.annotations.NotNull;

@IB0
public interface ItemSource2 {
    void addListener(@NotNull Listener listener);

    void onItemsChanged(@NotNull Set<? extends VisibleItem> visibleSet);

    interface Listener {

        void onItemsLoaded(@NotNull List<ListItem> itemList);
    }
}
