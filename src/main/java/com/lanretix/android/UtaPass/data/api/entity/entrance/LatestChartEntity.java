/*
 * Holds this week's and last week's chart playlists under data.this_week and data.last_week;
 * either list is null when its key is absent.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class LatestChartEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("this_week")
        public List<PlaylistBean> latestThisWeekChart;

        @SerializedName("last_week")
        public List<PlaylistBean> latestLastWeekChart;
    }
}
