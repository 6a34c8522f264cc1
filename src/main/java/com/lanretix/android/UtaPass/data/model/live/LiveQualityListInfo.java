/*
 * Pairs a list of quality labels with an int index that the constructor sets but leaves public and
 * mutable.
 */
package com.lanretix.android.UtaPass.data.model.live;

import java.util.List;

public class LiveQualityListInfo {

    public List<String> liveQualityList;

    /**
     * Nothing here checks that this index falls within the list's bounds.
     */
    public int qualityTagIndex;

    public LiveQualityListInfo(List<String> liveQualityList, int qualityTagIndex) {
        this.liveQualityList = liveQualityList;
        this.qualityTagIndex = qualityTagIndex;
    }

}
