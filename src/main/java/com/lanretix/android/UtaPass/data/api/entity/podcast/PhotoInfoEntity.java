/*
 * Gson maps a photo into public url, urlTemplate and version fields; version stays 0 when absent.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;

public class PhotoInfoEntity {
  @SerializedName("url")
  public String url;

  @SerializedName("url_template")
  public String urlTemplate;

  @SerializedName("version")
  public int version;
}
