/*
 * Bundles PlaylistInfo items with a grid span count, a title item type and a tablet flag. All four
 * are set in the constructor and exposed only through getters.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo;

import java.util.Collections;
import java.util.List;

public class StreamPlaylistInfo
{
    /**
     * The constructor always overwrites this empty-list default, so getListItems returns whatever
     * list was passed in, null included.
     */
    private List<PlaylistInfo> listItems = Collections.emptyList();
    private int titleItemType;
    private boolean isTablet;
    private int     spanCount;

    /**
     * Note the argument order: spanCount comes before titleItemType.
     */
    public StreamPlaylistInfo(List<PlaylistInfo> listItems, int spanCount, int titleItemType, boolean isTablet)
    {
        this.listItems = listItems;
        this.spanCount = spanCount;
        this.titleItemType = titleItemType;
        this.isTablet = isTablet;
    }

    public List<PlaylistInfo> getListItems()
    {
        return listItems;
    }

    public int getSpanCount()
    {
        return spanCount;
    }

    public int getTitleItemType()
    {
        return titleItemType;
    }

    public boolean isTablet()
    {
        return isTablet;
    }
}
