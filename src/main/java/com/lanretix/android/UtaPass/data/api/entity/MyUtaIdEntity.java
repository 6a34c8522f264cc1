/*
 * Gson target for a "data" object that splits song id strings into an authorized list and an
 * unauthorized list; an absent list stays null, not empty.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyUtaIdEntity {

    public static class DataBean {

        @SerializedName("authorized_song_ids")
        public List<String> authSongIds;

        @SerializedName("unauthorized_song_ids")
        public List<String> unauthSongIds;
    }

    @SerializedName("data")
    public DataBean data;
}
