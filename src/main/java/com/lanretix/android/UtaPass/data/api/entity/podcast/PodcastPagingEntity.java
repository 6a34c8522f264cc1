/*
 * Gson maps paging data from the podcast API: a numeric limit and an offset kept as a String.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PodcastPagingEntity {

  /**
   * Defaults to 0 when the key is absent; an explicit JSON null still sets it to null.
   */
  @Nullable
  @SerializedName("limit")
  private Integer limit = 0;

  /**
   * Defaults to "" when absent; it is a String, not a number.
   */
  @Nullable
  @SerializedName("offset")
  private String offset = "";

  @Nullable
  public final Integer getLimit() {
    return limit;
  }

  @Nullable
  public final String getOffset() {
    return offset;
  }

  public final void setLimit(@Nullable Integer limit) {
    this.limit = limit;
  }

  public final void setOffset(@Nullable String offset) {
    this.offset = offset;
  }
}
