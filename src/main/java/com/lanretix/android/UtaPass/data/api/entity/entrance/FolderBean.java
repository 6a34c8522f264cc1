/*
 * One folder from the entrance data, with an id, an image URL, a title, an update time and a list
 * of tags, each tag holding an id and a name.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FolderBean {

    @SerializedName("id")
    public String id;

    @SerializedName("image_url")
    public String imageURL;

    @SerializedName("tags")
    public List<TagBean> tags;

    @SerializedName("title")
    public String title;

    /**
     * Stays 0 when updated_at is absent.
     */
    @SerializedName("updated_at")
    public long updatedAt;

    public static class TagBean {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;
    }
}
