/*
 * Parses an update-check response down to data.update, which carries suggest-update and
 * force-update messages, a market URL and an integer stream action.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class UpdateEntity {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("update")
        public UpdateBean updateBean;

        public static class UpdateBean {

            @SerializedName("messenger")
            public MessengerBean messenger;

            @SerializedName("downloader")
            public DownloaderBean downloader;

            /**
             * Primitive int, so an absent stream_action reads as 0.
             */
            @SerializedName("stream_action")
            public int streamAction;

            public static class MessengerBean {

                /**
                 * Both messages are plain strings, and either one is null when the server omits
                 * it.
                 */
                @SerializedName("suggest_update")
                public String suggestUpdateMessage;

                @SerializedName("force_update")
                public String forceUpdateMessage;
            }

            public static class DownloaderBean {
                @SerializedName("market")
                public String marketURL;
            }
        }
    }
}
