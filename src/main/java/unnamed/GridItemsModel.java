/*
 * Holds a grid's playlist items together with its span count, the item type of its title row and
 * whether the layout is for a tablet. All fields are public and mutable, and each getter returns
 * its field as stored.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class GridItemsModel {

    /**
     * The empty-list default is replaced by whatever the constructor receives, including null.
     */
    public List<PlaylistInfo4> items = Collections.emptyList();

    public int spanCount;
    public int titleItemType;
    public boolean isTablet;

    public GridItemsModel(List<PlaylistInfo4> items, int spanCount, int titleItemType,
                          boolean isTablet) {
        this.items = items;
        this.spanCount = spanCount;
        this.titleItemType = titleItemType;
        this.isTablet = isTablet;
    }

    public List<PlaylistInfo4> getItems() {
        return items;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTitleItemType() {
        return titleItemType;
    }

    public boolean isTablet() {
        return isTablet;
    }
}
