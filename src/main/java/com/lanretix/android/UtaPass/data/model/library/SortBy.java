/*
 * Int codes 0 to 7 for sort order. DEFAULT is 0 and the others name the field to sort on.
 */
package com.lanretix.android.UtaPass.data.model.library;

public class SortBy {
    public static final int DEFAULT = 0;
    public static final int TRACK_NAME = 1;
    public static final int ARTIST_NAME = 2;
    public static final int ALBUM_NAME = 3;
    public static final int ADDED_DATE = 4;
    public static final int UPDATED_DATE = 5;
    public static final int PLAYED_DATE = 6;
    public static final int PLAYED_COUNT = 7;
}
