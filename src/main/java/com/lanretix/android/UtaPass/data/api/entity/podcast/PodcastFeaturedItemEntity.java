/*
 * Gson maps a featured podcast item, with id, title, subtitle, image and action strings.
 * toPodcastFeaturedItemInfo combines these with a source string from the caller to build a
 * PodcastFeaturedItemInfo. It replaces missing values with "" only for id, action and source.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastFeaturedItemInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PodcastFeaturedItemEntity {
  @Nullable
  @SerializedName("action")
  private String action;
  @Nullable
  @SerializedName("id")
  private String id;
  @Nullable
  @SerializedName("image")
  private String image;
  @Nullable
  @SerializedName("subtitle")
  private String subtitle;
  @Nullable
  @SerializedName("title")
  private String title;

  @Nullable
  public final String getAction() {
    return this.action;
  }

  @Nullable
  public final String getId() {
    return this.id;
  }

  @Nullable
  public final String getImage() {
    return this.image;
  }

  @Nullable
  public final String getSubtitle() {
    return this.subtitle;
  }

  @Nullable
  public final String getTitle() {
    return this.title;
  }

  public final void setAction(@Nullable String action) {
    this.action = action;
  }

  public final void setId(@Nullable String id) {
    this.id = id;
  }

  public final void setImage(@Nullable String image) {
    this.image = image;
  }

  public final void setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
  }

  public final void setTitle(@Nullable String title) {
    this.title = title;
  }

  /**
   * The source is not part of the JSON; the caller supplies it and it is stored with the item.
   */
  @NotNull
  public final PodcastFeaturedItemInfo toPodcastFeaturedItemInfo(@Nullable String source) {
    // A missing id becomes "", so an item with no "id" key gets an empty id.
    String itemId = this.id;
    if (itemId == null) {
      itemId = "";
    }
    // Title, subtitle and image are passed on as they are and may be null.
    String itemTitle = this.title;
    String itemSubtitle = this.subtitle;
    String itemImage = this.image;
    String itemAction = this.action;
    // A missing action becomes "", so the item info never receives a null action.
    if (itemAction == null) {
      itemAction = "";
    }
    // A null source becomes "" in the same way.
    String itemSource = source;
    if (source == null) {
      itemSource = "";
    }
    return new PodcastFeaturedItemInfo(itemId, itemTitle, itemSubtitle, itemImage, itemAction, itemSource);
  }
}
