/*
 * Wraps the list of PromoDataInfo passed to the constructor and hands back that same reference
 * from getListItems.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.Collections;
import java.util.List;

public class PromoDataListInfo {
    private List<PromoDataInfo> listItems;

    public PromoDataListInfo(List<PromoDataInfo> listItems) {
        this.listItems = Collections.emptyList();
        this.listItems = listItems;
    }

    public List<PromoDataInfo> getListItems() {
        return listItems;
    }
}
