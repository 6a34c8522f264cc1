/*
 * Gson model whose data object holds the song id strings from the "song_ids" array. The field name
 * marks them as encrypted ids.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranscodeSongEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("song_ids")
        public List<String> encryptedSongIdList;
    }
}
