/*
 * Pairs an int index with a list of song info entries; the index starts at 0 and the list at null,
 * and neither setter checks that the index lies inside the list.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import com.lanretix.android.UtaPass.data.model.SpSongParcelableInfo;

import java.util.ArrayList;

public class OtherLyricsUIData {
    private int index;
    private ArrayList<SpSongParcelableInfo> spSongInfoList;

    public int getIndex() {
        return index;
    }

    public ArrayList<SpSongParcelableInfo> getSpSongInfoList() {
        return spSongInfoList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpSongInfoList(ArrayList<SpSongParcelableInfo> spSongInfoList) {
        this.spSongInfoList = spSongInfoList;
    }
}
