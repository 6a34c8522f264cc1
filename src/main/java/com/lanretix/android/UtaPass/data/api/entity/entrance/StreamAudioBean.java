/*
 * Maps one streamable song from JSON: ids and names, a preview URL, album and artist blocks, like
 * and playlist membership, a ranking type, a raw payload object, katakana readings and several
 * flags. Playlists, entrance modules and search results all reuse this type for their songs.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class StreamAudioBean {

    @SerializedName("id")
    public String songId;

    @SerializedName("name")
    public String songName;

    @SerializedName("preview_url")
    public String previewURL;

    @SerializedName("album")
    public AlbumBean album;

    @SerializedName("artist")
    public ArtistBean artist;

    @SerializedName("is_like")
    public boolean isLike;

    @SerializedName("in_playlists")
    public List<PlaylistBean> playlistsContainThisSong;

    @SerializedName("duration")
    public int duration;

    @SerializedName("ranking_type")
    public String rankingType;

    @SerializedName("content_id")
    public String contentId;

    @SerializedName("is_spp_on_demand")
    public boolean isSppOnDemand;

    /**
     * Kept as a raw Gson JsonObject, so its keys are not parsed into fields and must be read by
     * name.
     */
    @SerializedName("payload")
    public JsonObject payload;

    /**
     * Katakana readings arrive as a string array, not a single string; the album and artist
     * readings below take the same form.
     */
    @SerializedName("katakana_name")
    public String[] songKanaName;

    /**
     * Defaults to true because Gson runs the implicit no-argument constructor, so a song without
     * an authorized key counts as authorized; only an explicit false turns it off.
     */
    @SerializedName("authorized")
    public boolean authorized = true;

    /**
     * Filled from track_id but kept as an int track number, and it stays 0 when the key is absent.
     */
    @SerializedName("track_id")
    public int trackNumber = 0;

    @SerializedName("is_myuta")
    public boolean myUtaRegistered;

    @SerializedName("isrc")
    public String isrc;

    public static class AlbumBean {

        @SerializedName("id")
        public String albumId;

        @SerializedName("name")
        public String albumName;

        @SerializedName("cover_info")
        public AlbumCoverBean albumCoverInfo;

        @SerializedName("katakana_name")
        public String[] albumKanaName;

        @SerializedName("artist")
        public AlbumArtistBean artist;

        public static class AlbumArtistBean {
            @SerializedName("name")
            public String artistName;

            @SerializedName("katakana_name")
            public String[] artistKanaName;

        }

        /**
         * The cover's url_template key lands in albumCoverURL, so this field holds a template
         * rather than a plain URL.
         */
        public static class AlbumCoverBean {
            @SerializedName("url_template")
            public String albumCoverURL;

        }

    }

    public static class ArtistBean {

        @SerializedName("id")
        public String artistId;

        @SerializedName("name")
        public String artistName;

        @SerializedName("katakana_name")
        public String[] artistKanaName;

        @SerializedName("is_various_artists")
        public boolean isVariousArtists;

    }

}
