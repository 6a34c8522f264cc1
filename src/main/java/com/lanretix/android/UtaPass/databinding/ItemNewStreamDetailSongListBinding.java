/*
 * Wraps the item_new_stream_detail_song_list layout: a song list RecyclerView with a title, title
 * icon, refresh image, loading bar, "more" views and a fading icon, plus an included tooltip
 * exposed as its own ViewTooltipBinding. Both inflate overloads end in bind, which looks up ten
 * required children in a fixed order. It then binds the tooltip's subtree through
 * ViewTooltipBinding.bind and builds the holder only when everything is found. The first missing
 * id ends in a NullPointerException naming it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * Layout binding for R.layout.item_new_stream_detail_song_list
 */
public final class ItemNewStreamDetailSongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView allStreamSongListRecyclerView;

  @NonNull
  public final ImageView itemListFadingIcon;

  @NonNull
  public final ImageView itemListMoreIcon;

  /**
   * itemListMoreLayout, itemListMoreIcon and itemListTitleMore are separate lookups; bind does not
   * check whether the icon and text sit inside this layout.
   */
  @NonNull
  public final ConstraintLayout itemListMoreLayout;

  @NonNull
  public final TextView itemListTitleMore;

  @NonNull
  public final ProgressBar itemStreamSongListLoading;

  @NonNull
  public final ImageView itemStreamSongListRefresh;

  @NonNull
  public final TextView itemStreamSongListTitle;

  @NonNull
  public final ImageView itemStreamSongListTitleIcon;

  /**
   * This field holds a nested binding, not a view. bind finds the included layout's root by
   * tooltipCardView and passes it to ViewTooltipBinding.bind, so callers reach the tooltip's
   * children through this field's own members.
   */
  @NonNull
  public final ViewTooltipBinding tooltipCardView;

  private ItemNewStreamDetailSongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allStreamSongListRecyclerView, @NonNull ImageView itemListFadingIcon,
      @NonNull ImageView itemListMoreIcon, @NonNull ConstraintLayout itemListMoreLayout,
      @NonNull TextView itemListTitleMore, @NonNull ProgressBar itemStreamSongListLoading,
      @NonNull ImageView itemStreamSongListRefresh, @NonNull TextView itemStreamSongListTitle,
      @NonNull ImageView itemStreamSongListTitleIcon, @NonNull ViewTooltipBinding tooltipCardView) {
    this.rootView = rootView;
    this.allStreamSongListRecyclerView = allStreamSongListRecyclerView;
    this.itemListFadingIcon = itemListFadingIcon;
    this.itemListMoreIcon = itemListMoreIcon;
    this.itemListMoreLayout = itemListMoreLayout;
    this.itemListTitleMore = itemListTitleMore;
    this.itemStreamSongListLoading = itemStreamSongListLoading;
    this.itemStreamSongListRefresh = itemStreamSongListRefresh;
    this.itemStreamSongListTitle = itemStreamSongListTitle;
    this.itemStreamSongListTitleIcon = itemStreamSongListTitleIcon;
    this.tooltipCardView = tooltipCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStreamDetailSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStreamDetailSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the parent only lends layout params. A true attachToParent adds
    // the view just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_stream_detail_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStreamDetailSongListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Take a missing loading bar as an example. The first five lookups succeed, id is
    // item_stream_song_list_loading at the break, and the message names it without checking the
    // remaining four.
    missingId: {
      id = R.id.allStreamSongListRecyclerView;
      RecyclerView allStreamSongListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allStreamSongListRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_list_fading_icon;
      ImageView itemListFadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListFadingIcon == null) {
        break missingId;
      }

      id = R.id.item_list_more_icon;
      ImageView itemListMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListMoreIcon == null) {
        break missingId;
      }

      id = R.id.item_list_more_layout;
      ConstraintLayout itemListMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemListMoreLayout == null) {
        break missingId;
      }

      id = R.id.item_list_title_more;
      TextView itemListTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (itemListTitleMore == null) {
        break missingId;
      }

      id = R.id.item_stream_song_list_loading;
      ProgressBar itemStreamSongListLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamSongListLoading == null) {
        break missingId;
      }

      id = R.id.item_stream_song_list_refresh;
      ImageView itemStreamSongListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamSongListRefresh == null) {
        break missingId;
      }

      id = R.id.item_stream_song_list_title;
      TextView itemStreamSongListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamSongListTitle == null) {
        break missingId;
      }

      id = R.id.item_stream_song_list_title_icon;
      ImageView itemStreamSongListTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamSongListTitleIcon == null) {
        break missingId;
      }

      id = R.id.tooltipCardView;
      // The tooltip root is found as a plain View because its own binding handles the included
      // layout's types; only its presence is checked here.
      View tooltipCardView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCardView == null) {
        break missingId;
      }
      // This runs only after all ten lookups succeed. Anything ViewTooltipBinding.bind throws
      // propagates unchanged instead of reaching the missingId handler, so tooltip failures
      // surface only once this layout's own children are complete.
      ViewTooltipBinding binding_tooltipCardView = ViewTooltipBinding.bind(tooltipCardView);

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      // The nested binding, not the raw view, goes into tooltipCardView.
      return new ItemNewStreamDetailSongListBinding((ConstraintLayout) rootView,
          allStreamSongListRecyclerView, itemListFadingIcon, itemListMoreIcon, itemListMoreLayout,
          itemListTitleMore, itemStreamSongListLoading, itemStreamSongListRefresh,
          itemStreamSongListTitle, itemStreamSongListTitleIcon, binding_tooltipCardView);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
