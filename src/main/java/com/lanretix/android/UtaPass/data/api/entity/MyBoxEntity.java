/*
 * Gson model of a MyBox reply with a numeric status and a message. Its "data" is a list of lists
 * of users, and EditProfileAPIClient and MyBoxAPIClient both decide success from the status.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBoxEntity {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public List<List<MyBoxUserEntity>> myBoxUserList;


    @SerializedName("photo_url")
    public String photoURL;

    @SerializedName("photo_url_s")
    public String smallPhotoURL;

    @SerializedName("msg_id")
    public long messageId;

}
