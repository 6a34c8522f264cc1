/*
 * Gson target for a JSON body whose "data" holds a list of StreamAudioBean songs, a "page" object
 * with a "next_cursor" string, and two int counts.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean;

import java.util.List;

public class MyUtaEntity {

    public static class DataBean {

        public static class PageBean {

            @SerializedName("next_cursor")
            public String nextCursor;
        }

        @SerializedName("songs")
        public List<StreamAudioBean> songs;
        @SerializedName("page")
        public PageBean page;
        /**
         * Primitive ints, so a missing count reads as 0, not null.
         */
        @SerializedName("available_count")
        public int availableCount;
        @SerializedName("used_count")
        public int usedCount;
    }

    @SerializedName("data")
    public DataBean data;
}
