/*
 * Holds a public int type tag set by the constructor; the nested Type class supplies the two
 * values 0 and 1.
 */
package com.lanretix.android.UtaPass.data.model;

public class EmptyInfo {


    public int type;

    public EmptyInfo(int type) {
        this.type = type;
    }

    public class Type{
        public static final int NO_PLAYLIST_MATCH = 0;
        public static final int NO_STATION_MATCH = 1;
    }
}
