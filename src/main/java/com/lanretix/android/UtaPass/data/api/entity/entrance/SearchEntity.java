/*
 * Parses search results into separate lists: keyword suggestions, songs, songs matched by artist,
 * albums, artists and playlists.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity;

import java.util.List;

public class SearchEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("keywords")
        public List<String> keywords;

        @SerializedName("songs")
        public List<StreamAudioBean> songs;

        /**
         * Kept apart from songs, so artist-matched hits are read from their own key.
         */
        @SerializedName("songs_matched_by_artist")
        public List<StreamAudioBean> songByArtist;

        /**
         * Albums reuse the nested StreamAlbumBean type from StreamAlbumPageEntity, so both
         * responses share one album shape.
         */
        @SerializedName("albums")
        public List<StreamAlbumPageEntity.DataBean.StreamAlbumBean> albums;

        @SerializedName("artists")
        public List<StreamArtistBean> artists;

        @SerializedName("playlists")
        public List<PlaylistBean> playlists;

    }
}
