/*
 * Gson model of one program within a live event, with its time range, cover image and a list of
 * view angles that each carry their own streaming address.
 */
package com.lanretix.android.UtaPass.data.api.entity.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramBean {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("stage")
    public String stage;

    @SerializedName("description")
    public String description;

    @SerializedName("cover_info")
    public URLInfoBean coverInfo;

    @SerializedName("started_at")
    public long startedAt;

    @SerializedName("ended_at")
    public long endedAt;

    @SerializedName("type")
    public String type;

    @SerializedName("has_360_view_angle")
    public boolean has360ViewAngle;

    @SerializedName("view_angles")
    public List<ViewAngleBean> viewAngles;

    /**
     * Filled from the JSON key listen_with_msno, though the field is named msno.
     */
    @SerializedName("listen_with_msno")
    public String msno;

    @SerializedName("updated_at")
    public long updatedAt;

    /**
     * One view angle of a program: a title, an image and a streaming_url string, each null when
     * absent.
     */
    public static class ViewAngleBean {
        @SerializedName("title")
        public String title;

        @SerializedName("image_info")
        public URLInfoBean imageInfo;

        @SerializedName("streaming_url")
        public String streamingURL;

        @SerializedName("type")
        public String type;
    }
}
