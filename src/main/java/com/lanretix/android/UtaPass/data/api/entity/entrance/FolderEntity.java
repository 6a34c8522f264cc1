/*
 * Parses one page of a folder listing: folders, playlists, a background image URL, and
 * page.next_cursor for requesting the following page.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class FolderEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("folders")
        public List<FolderBean> folders;

        @SerializedName("playlists")
        public List<PlaylistBean> playlists;

        @SerializedName("background_image_url")
        public String backgroundImageURL;

        @SerializedName("page")
        public PageBean page;

        public static class PageBean {

            /**
             * Null when the page block has no next_cursor key; the cursor is kept as an opaque
             * string.
             */
            @SerializedName("next_cursor")
            public String nextCursor;

        }
    }
}
