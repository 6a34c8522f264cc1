/*
 * Tags a title item with one of the three int kinds in the nested Type class.
 */
package com.lanretix.android.UtaPass.data.model.live;

public class LiveTitleItemInfo {
    public static class Type {
        public static final int ARTIST_LINE_UP = 1;
        public static final int RELATED_PLAYLIST = 2;
        public static final int PREVIEW_VIDEO = 3;
    }

    /**
     * Holds a Type constant, though the constructor accepts any int unchecked.
     */
    public int type;

    public LiveTitleItemInfo(int type) {
        this.type = type;
    }
}
