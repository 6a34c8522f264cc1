/*
 * Holds the runway items to show together with a tablet flag. Two instances are equal only when
 * the flags match and the lists are element-wise equal, which uses Runway.equals.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.Collections;
import java.util.List;

public class RunwayListInfo {

    /**
     * The empty-list default is always replaced by the constructor argument, so a null passed in
     * stays null.
     */
    private List<Runway> listItems = Collections.emptyList();
    private boolean isTablet;

    public RunwayListInfo(List<Runway> listItems, boolean isTablet) {
        this.listItems = listItems;
        this.isTablet = isTablet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RunwayListInfo spotlightListInfo = (RunwayListInfo) o;

        if (isTablet != spotlightListInfo.isTablet) return false;
        // List.equals compares elements in order, so the same runways in a different order are
        // unequal.
        return listItems != null ? listItems.equals(spotlightListInfo.listItems) : spotlightListInfo.listItems == null;

    }

    public List<Runway> getListItems() {
        return listItems;
    }

    @Override
    public int hashCode() {
        int result = listItems != null ? listItems.hashCode() : 0;
        result = 31 * result + (isTablet ? 1 : 0);
        return result;
    }

    public boolean isTablet() {
        return isTablet;
    }
}
