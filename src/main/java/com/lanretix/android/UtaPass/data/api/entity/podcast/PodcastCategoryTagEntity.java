/*
 * Gson maps a category tag with category and name strings and converts it directly into a
 * PodcastCategoryTag.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import unnamed.PodcastCategoryTag;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastCategoryTagEntity {
  @Nullable
  @SerializedName("category")
  private String category;
  @Nullable
  @SerializedName("name")
  private String name;

  @Nullable
  public final String getCategory() {
    return this.category;
  }

  @Nullable
  public final String getName() {
    return this.name;
  }

  public final void setCategory(@Nullable String category) {
    this.category = category;
  }

  public final void setName(@Nullable String name) {
    this.name = name;
  }

  /**
   * Both values go through unchanged, so either may be null in the resulting tag.
   */
  @NotNull
  public final PodcastCategoryTag toPodcastCategoryTag() {
    return new PodcastCategoryTag(this.category, this.name);
  }
}
