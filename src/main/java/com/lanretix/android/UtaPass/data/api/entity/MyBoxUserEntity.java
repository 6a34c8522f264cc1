/*
 * Gson model of one MyBox user profile. MyBoxAPIClient.getUser accepts only status 1, and every
 * other value throws.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class MyBoxUserEntity {

    @SerializedName("status")
    public int status;

    @SerializedName("msno")
    public String msno;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar_url")
    public String avatarURL;

    /**
     * The "mybox_status" key is stored here as userType, separate from the top-level status.
     */
    @SerializedName("mybox_status")
    public int userType;

    @SerializedName("intro")
    public String intro;

    @SerializedName("follower_count")
    public int followerCount;

    @SerializedName("followable")
    public int followable;

    /**
     * Holds the user's most recent message as a full message object.
     */
    @SerializedName("latest_msg")
    public MyBoxMessageEntity latestMessage;

    @SerializedName("message")
    public String message;
}
