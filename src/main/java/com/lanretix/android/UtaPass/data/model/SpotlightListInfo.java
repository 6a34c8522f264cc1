/*
 * Holds a list of Spotlight items together with a tablet flag and a module name. All three are set
 * once through the constructor and read through getters, while equality and hashing look only at
 * the list and the tablet flag.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.Collections;
import java.util.List;

public class SpotlightListInfo
{
    private List<Spotlight> listItems = Collections.emptyList();
    private boolean         isTablet;
    private String          moduleName;

    public SpotlightListInfo(List<Spotlight> listItems, boolean isTablet, String moduleName)
    {
        this.listItems = listItems;
        this.isTablet = isTablet;
        this.moduleName = moduleName;
    }

    /**
     * moduleName is not compared, so two instances that differ only in module name are equal.
     */
    @Override public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpotlightListInfo that = (SpotlightListInfo) o;

        if (isTablet != that.isTablet) return false;
        return listItems != null ? listItems.equals(that.listItems) : that.listItems == null;
    }

    public List<Spotlight> getListItems()
    {
        return listItems;
    }

    public String getModuleName()
    {
        return moduleName;
    }

    @Override public int hashCode()
    {
        // Mixes the same two fields that equals compares, so equal objects get equal hashes; a
        // null list contributes 0.
        int result = listItems != null ? listItems.hashCode() : 0;
        result = 31 * result + (isTablet ? 1 : 0);
        return result;
    }

    public boolean isTablet()
    {
        return isTablet;
    }
}
