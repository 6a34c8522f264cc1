/*
 * Gson model for an image reference, holding a plain url and a url template.
 */
package com.lanretix.android.UtaPass.data.api.entity.live;

import com.google.gson.annotations.SerializedName;

public class URLInfoBean {
    @SerializedName("url")
    public String url;

    @SerializedName("url_template")
    public String urlTemplate;
}
