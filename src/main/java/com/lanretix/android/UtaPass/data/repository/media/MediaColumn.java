/*
 * Column names for media queries. The three name constants are not plain column names: each is
 * built with SQLStringBuilder's SubStr over its sort-key column with start 4, so they are meant to
 * be used inside SQL text.
 */
package com.lanretix.android.UtaPass.data.repository.media;

import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;

public class MediaColumn {
    public static final String CONTENT_AUTHORITY = "content_authority";
    public static final String TRACK_NAME_SORT_KEY = "track_name_sort_key";
    public static final String ARTIST_NAME_SORT_KEY = "artist_name_sort_key";
    public static final String ALBUM_NAME_SORT_KEY = "album_name_sort_key";
    public static final String MIME_TYPE = "mime_type";

    public static final String TRACK_NAME = SQLStringBuilder.CoreFunction
            .SubStr(TRACK_NAME_SORT_KEY,4).toString();

    public static final String ARTIST_NAME = SQLStringBuilder.CoreFunction
            .SubStr(ARTIST_NAME_SORT_KEY,4).toString();

    public static final String ALBUM_NAME = SQLStringBuilder.CoreFunction
            .SubStr(ALBUM_NAME_SORT_KEY,4).toString();
}
