/*
 * Holds the daily and weekly top chart playlists under data.daily and data.weekly; each list is
 * null when its key is absent.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

import java.util.List;

public class TopChartEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("daily")
        public List<PlaylistBean> topDailyChart;

        @SerializedName("weekly")
        public List<PlaylistBean> topWeeklyChart;
    }
}
