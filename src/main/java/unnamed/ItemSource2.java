package unnamed;

import java.util.List;
import java.util.Set;

@IB0
public interface ItemSource2 {
    /**
     * Receives loaded items as an ordered list, while visible items arrive as an unordered set.
     */
    void addListener(@Gm2 Listener listener);

    void onItemsChanged(@Gm2 Set<? extends VisibleItem> visibleSet);

    interface Listener {

        void onItemsLoaded(@Gm2 List<ListItem> itemList);
    }
}
