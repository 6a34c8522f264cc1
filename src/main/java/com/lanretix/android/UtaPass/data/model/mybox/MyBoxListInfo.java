package com.lanretix.android.UtaPass.data.model.mybox;

import java.util.Collections;
import java.util.List;

/**
 * The My Box row of the stream page: the followed users shown as horizontal cards.
 */
public class MyBoxListInfo {
    private List<MyBoxUser> listItems = Collections.emptyList();

    public MyBoxListInfo(List<MyBoxUser> listItems) {
        this.listItems = listItems;
    }

    public List<MyBoxUser> getListItems() {
        return listItems;
    }
}
