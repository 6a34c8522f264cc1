/*
 * Binds the no-purchased-music layout so its root LinearLayout, content and title text views, and
 * icon are reached through final fields. The inflate overloads load the layout, optionally attach
 * it, and call bind. bind looks the children up by id in a fixed order and throws naming the first
 * missing one. A successful bind gives a binding whose references stay the same for its lifetime.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoMusicPurchasedBinding implements ViewBinding {
  /**
   * The view getRoot returns, also exposed as viewNoMusicPurchasedLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoMusicPurchasedContent;

  @NonNull
  public final ImageView viewNoMusicPurchasedIcon;

  /**
   * Filled from rootView by cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout viewNoMusicPurchasedLayout;

  @NonNull
  public final TextView viewNoMusicPurchasedTitle;

  private ViewNoMusicPurchasedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoMusicPurchasedContent,
      @NonNull ImageView viewNoMusicPurchasedIcon,
      @NonNull LinearLayout viewNoMusicPurchasedLayout,
      @NonNull TextView viewNoMusicPurchasedTitle) {
    this.rootView = rootView;
    this.viewNoMusicPurchasedContent = viewNoMusicPurchasedContent;
    this.viewNoMusicPurchasedIcon = viewNoMusicPurchasedIcon;
    this.viewNoMusicPurchasedLayout = viewNoMusicPurchasedLayout;
    this.viewNoMusicPurchasedTitle = viewNoMusicPurchasedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMusicPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMusicPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the parent is added
    // to explicitly below and so must not be null.
    View root = inflater.inflate(R.layout.view_no_music_purchased, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMusicPurchasedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_no_music_purchased_content;
      TextView viewNoMusicPurchasedContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicPurchasedContent == null) {
        break missingId;
      }

      id = R.id.view_no_music_purchased_icon;
      ImageView viewNoMusicPurchasedIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicPurchasedIcon == null) {
        break missingId;
      }

      // Reached only once content and icon are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout viewNoMusicPurchasedLayout = (LinearLayout) rootView;

      id = R.id.view_no_music_purchased_title;
      TextView viewNoMusicPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicPurchasedTitle == null) {
        break missingId;
      }

      // The same rootView supplies both the private root and the public layout field.
      return new ViewNoMusicPurchasedBinding((LinearLayout) rootView, viewNoMusicPurchasedContent,
          viewNoMusicPurchasedIcon, viewNoMusicPurchasedLayout, viewNoMusicPurchasedTitle);
    }
    // For example "com.lanretix.android.UtaPass:id/view_no_music_purchased_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
