/*
 * Wraps a single playlist at data.playlist; any songs and related playlists are read inside that
 * PlaylistBean.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public class PlaylistDetailEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("playlist")
        public PlaylistBean playlist;
    }
}
