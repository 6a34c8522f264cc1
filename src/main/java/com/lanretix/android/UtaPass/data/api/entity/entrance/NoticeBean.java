package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

/**
 * Written for the missing NoticeBean (from its callers, EntranceEntity's notices module and
 * EntranceMapper.toNotice): one notice of the entrance page. Absent keys stay null.
 */
public class NoticeBean {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("link")
    public String link;

}
