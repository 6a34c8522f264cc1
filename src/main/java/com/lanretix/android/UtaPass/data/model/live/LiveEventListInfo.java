package com.lanretix.android.UtaPass.data.model.live;

import java.util.Collections;
import java.util.List;

/**
 * The live event row of the stream page: the events shown as horizontal banner cards.
 */
public class LiveEventListInfo {
    private List<LiveEventInfo> listItems = Collections.emptyList();

    public LiveEventListInfo(List<LiveEventInfo> listItems) {
        this.listItems = listItems;
    }

    public List<LiveEventInfo> getListItems() {
        return listItems;
    }
}
