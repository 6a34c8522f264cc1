/*
 * Wraps a list of Folder items. The constructor always replaces the emptyList default, even when
 * passed null.
 */
package com.lanretix.android.UtaPass.data.model;

import java.util.Collections;
import java.util.List;

public class CategoriesInfo {

    private List<Folder> listItems = Collections.emptyList();

    public CategoriesInfo (List<Folder> listItems){
        this.listItems = listItems;
    }

    public List<Folder> getListItems() {
        return listItems;
    }
}
