/*
 * Gson model of a MyBox room reply: a numeric status, a message, and the room's messages, which
 * are read from "data".
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyBoxRoomEntity {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public List<MyBoxMessageEntity> myBoxMessageList;
}
