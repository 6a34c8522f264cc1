/*
 * Gson model for live-event responses: the top-level data key holds DataBean, whose three fields
 * each map one JSON key and stay null when that key is absent.
 */
package com.lanretix.android.UtaPass.data.api.entity.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveEntity {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("live_events")
        public List<LiveEventBean> liveEvents;

        @SerializedName("live_event")
        public LiveEventBean liveEvent;

        @SerializedName("live_program")
        public ProgramBean liveProgram;
    }
}
