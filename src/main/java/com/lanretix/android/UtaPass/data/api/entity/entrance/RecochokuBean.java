/*
 * Gson model of one product, used as the product of each ranking item. Every field, ids and type
 * included, is kept as a string.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance;

import com.google.gson.annotations.SerializedName;

public class RecochokuBean {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("mmid")
    public String mmid;
    @SerializedName("imageUrl")
    public String imageURL;
    @SerializedName("artistName")
    public String artistName;
    @SerializedName("artistId")
    public String artistId;
    @SerializedName("type")
    public String type;
    @SerializedName("tieup")
    public String tieup;
}
