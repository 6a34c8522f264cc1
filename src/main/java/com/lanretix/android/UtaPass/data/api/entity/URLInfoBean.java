/*
 * Holds a location from JSON in two forms: a ready URL and a URL template.
 */
package com.lanretix.android.UtaPass.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class URLInfoBean {

    @SerializedName("url")
    public String url;

    @SerializedName("url_template")
    public String urlTemplate;

}
