/*
 * Gson model of one live event as read from JSON, with nested types for sharing text, artist
 * lineups and preview videos. Image fields reuse URLInfoBean and programs reuse ProgramBean, so an
 * event embeds both a default program and a full program list.
 */
package com.lanretix.android.UtaPass.data.api.entity.live;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class LiveEventBean {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("cover_info")
    public URLInfoBean coverInfo;

    @SerializedName("banner_info")
    public URLInfoBean bannerInfo;

    @SerializedName("default_program")
    public ProgramBean defaultProgram;

    @SerializedName("programs")
    public List<ProgramBean> programs;

    /**
     * Left false when the key is missing, just as missing numeric fields stay 0.
     */
    @SerializedName("has_on_air_programs")
    public boolean hasOnAirPrograms;

    @SerializedName("started_at")
    public long startedAt;

    @SerializedName("ended_at")
    public long endedAt;

    @SerializedName("updated_at")
    public long updatedAt;

    /**
     * Read as int, unlike the long started_at and ended_at, so a JSON number outside int range
     * fails to parse here.
     */
    @SerializedName("start_published_at")
    public int startPublishedAt;

    @SerializedName("end_published_at")
    public int endPublishedAt;

    @SerializedName("sharing")
    public SharingBean shareInfo;

    @SerializedName("lineups")
    public List<LineupBean> lineups;

    @SerializedName("related_playlists")
    public List<PlaylistBean> relatedPlaylists;

    @SerializedName("preview_videos")
    public List<PreviewVideoBean> previewVideos;

    /**
     * Holds the url and message values of the sharing object.
     */
    public static class SharingBean {
        @SerializedName("url")
        public String shareURL;

        @SerializedName("message")
        public String message;
    }

    public static class LineupBean {
        @SerializedName("title")
        public String title;

        @SerializedName("artists")
        public List<ArtistBean> artists;

        /**
         * One artist in a lineup group; link is kept as a plain string.
         */
        public static class ArtistBean {
            @SerializedName("name")
            public String name;

            @SerializedName("cover_info")
            public URLInfoBean coverInfo;

            @SerializedName("link")
            public String link;
        }
    }

    /**
     * type is a free string; no values are checked here.
     */
    public static class PreviewVideoBean {
        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String type;

        @SerializedName("url")
        public String url;

        @SerializedName("cover_info")
        public URLInfoBean coverInfo;
    }
}
