/*
 * Gson-mapped promotional event read from the promo_events list of PromoEventsEntity. It holds
 * text fields, a cover image URL, start and end values stored as longs, and a list of TypeBean
 * entries, each with an id and a title.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromoEventBean  {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("url")
    public String url;

    @SerializedName("cover_url")
    public String coverURL;

    @SerializedName("started_at")
    public long startedAt;

    @SerializedName("ended_at")
    public long endedAt;

    @SerializedName("types")
    public List<TypeBean> types;

    public static class TypeBean {

        /**
         * The no-argument constructor leaves id and title null; Gson can then fill them by their
         * serialized names.
         */
        public TypeBean() { }
        public TypeBean(String id, String title) {
            this.id = id;
            this.title = title;
        }

        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;
    }

}
