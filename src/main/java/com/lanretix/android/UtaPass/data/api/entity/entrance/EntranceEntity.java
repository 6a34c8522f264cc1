/*
 * Describes the entrance page response as a list of modules, each with a type, a title, a numeric
 * id and one content block. ContentBean gathers every list a module can carry, namely runways,
 * songs, playlists, artists, rankings, spotlights, curations, articles and notices, plus a folder
 * and a few display settings. Any key absent from a module's JSON leaves its field null, or false
 * or 0 for primitives.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class EntranceEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("modules")
        public List<ModuleBean> modules;

        public static class ModuleBean {

            @SerializedName("type")
            public String type;

            @SerializedName("title")
            public String title;

            /**
             * Unlike most ids in these entities, the module id is an int, and it reads 0 when
             * missing.
             */
            @SerializedName("id")
            public int id;

            @SerializedName("content")
            public ContentBean content;

            public static class ContentBean {

                @SerializedName("runways")
                public List<RunwayBean> runways;

                @SerializedName("songs")
                public List<StreamAudioBean> streamAudioBeans;

                @SerializedName("playlists")
                public List<PlaylistBean> playlists;

                /**
                 * StreamArtistBean, RankingBean, CurationBean, ArticleBean and NoticeBean are used
                 * without imports, so they come from this same package.
                 */
                @SerializedName("artists")
                public List<StreamArtistBean> streamArtistBeans;

                @SerializedName("rankings")
                public List<RankingBean> rankingBeans;

                /**
                 * This flag and display_mode below are primitives, and they default to false and 0
                 * when absent.
                 */
                @SerializedName("show_ranking")
                public boolean isShowRanking;

                @SerializedName("sub_title")
                public String subTitle;

                @SerializedName("algorithm")
                public String algorithm;

                @SerializedName("playlist_id")
                public String playlistId;

                @SerializedName("display_mode")
                public int displayMode;

                @SerializedName("spotlights")
                public List<SpotlightBean> spotlights;

                @SerializedName("curations")
                public List<CurationBean> curations;

                @SerializedName("articles")
                public List<ArticleBean> articles;

                @SerializedName("notices")
                public List<NoticeBean> notices;

                @SerializedName("folder")
                public FolderBean folder;
            }
        }
    }

}
