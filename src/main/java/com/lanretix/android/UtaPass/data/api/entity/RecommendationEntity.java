/*
 * Wraps a recommendation response: under data sit one playlist and a list of playlists, both
 * parsed as PlaylistBean.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendationEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("playlists")
        public List<PlaylistBean> relatedPlaylists;

        @SerializedName("playlist")
        public PlaylistBean playlist;
    }
}
