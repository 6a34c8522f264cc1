/*
 * A runway banner entry with an id, a cover URL and a link.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

public class RunwayBean {

    /**
     * This is the only constructor and it takes all three fields, so the class has no no-argument
     * constructor.
     */
    public RunwayBean(String id, String coverURL, String link) {
        this.id = id;
        this.coverURL = coverURL;
        this.link = link;
    }

    @SerializedName("id")
    public String id;

    @SerializedName("cover_url")
    public String coverURL;

    @SerializedName("link")
    public String link;

}
