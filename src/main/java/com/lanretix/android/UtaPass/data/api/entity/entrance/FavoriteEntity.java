/*
 * Gson model of one page of favorite playlists. The data object holds the playlists and a page
 * object whose next_cursor string points to the following page.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class FavoriteEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("playlists")
        public List<PlaylistBean> playlists;

        @SerializedName("page")
        public PageBean page;

        public static class PageBean {
            @SerializedName("next_cursor")
            public String nextCursor;
        }
    }

}
