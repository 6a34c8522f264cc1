/*
 * Wraps a list of playlists at data.playlists, each parsed as a PlaylistBean; the list is null
 * when the key is absent.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class PlaylistInfoEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("playlists")
        public List<PlaylistBean> playlists;

    }
}
