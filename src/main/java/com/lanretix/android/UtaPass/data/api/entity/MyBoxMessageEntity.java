/*
 * Gson model of one MyBox message: sender id, type, name and avatar, a timestamp, text, an id, and
 * optional photo URLs held in ExtraInfo.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class MyBoxMessageEntity {

    @SerializedName("from_id")
    public String fromMsno;

    @SerializedName("from_type")
    public int fromUserType;

    @SerializedName("from_name")
    public String fromName;

    @SerializedName("res_url")
    public String avatarURL;

    @SerializedName("ts")
    public long timeMillis;

    @SerializedName("msg")
    public String text;

    @SerializedName("extra_info")
    public ExtraInfo extraInfo;

    @SerializedName("msg_id")
    public long id;

    @Override
    public String toString() {
        // Builds a one-line log form. For example, name "n", msno "m", type 1, ts 100 and text
        // "hi" give "[Message] n/m/1/100: hi". Null strings print as "null".
        StringBuilder builder = new StringBuilder()
                .append("[Message] ")
                .append(fromName).append("/")
                .append(fromMsno).append("/")
                .append(fromUserType).append("/")
                .append(timeMillis).append(": ")
                .append(text);

        // Photo URLs are appended after ", " only when extra info was present in the reply.
        if (extraInfo != null) {
            builder.append(", ").append(extraInfo.toString());
        }
        return builder.toString();
    }

    public static class ExtraInfo {

        @SerializedName("photo_url")
        public String photoUrl;

        @SerializedName("photo_url_s")
        public String photoThumbUrl;

        @Override
        public String toString() {
            // Quotes each URL, for example ExtraInfo{photoUrl='a', photoThumbUrl='b'}.
            return "ExtraInfo{" +
                    "photoUrl='" + photoUrl + '\'' +
                    ", photoThumbUrl='" + photoThumbUrl + '\'' +
                    '}';
        }
    }
}
