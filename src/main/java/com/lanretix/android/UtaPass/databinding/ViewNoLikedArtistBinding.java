/*
 * Wraps the view_no_liked_artist layout: inflate builds the tree and bind ties the content text,
 * icon and title found under a LinearLayout root to final fields, with the root doubling as the
 * layout field. Lookups run in a fixed order and the first null one ends binding with a
 * NullPointerException naming that id. A binding returned from here always has every field set.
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

public final class ViewNoLikedArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoLikeArtistContent;

  @NonNull
  public final ImageView viewNoLikeArtistIcon;

  @NonNull
  public final LinearLayout viewNoLikedArtistLayout;

  @NonNull
  public final TextView viewNoLikedArtistTitle;

  private ViewNoLikedArtistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikeArtistContent, @NonNull ImageView viewNoLikeArtistIcon,
      @NonNull LinearLayout viewNoLikedArtistLayout, @NonNull TextView viewNoLikedArtistTitle) {
    this.rootView = rootView;
    this.viewNoLikeArtistContent = viewNoLikeArtistContent;
    this.viewNoLikeArtistIcon = viewNoLikeArtistIcon;
    this.viewNoLikedArtistLayout = viewNoLikedArtistLayout;
    this.viewNoLikedArtistTitle = viewNoLikedArtistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikedArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the branch below attaches the root and fails
    // with a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_no_liked_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedArtistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The break skips the return and keeps id at the failed lookup, so if only the title is
    // missing the message names view_no_liked_artist_title.
    missingId: {
      id = R.id.view_no_like_artist_content;
      TextView viewNoLikeArtistContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeArtistContent == null) {
        break missingId;
      }

      id = R.id.view_no_like_artist_icon;
      ImageView viewNoLikeArtistIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeArtistIcon == null) {
        break missingId;
      }

      // Not a lookup: the layout field is the root, and a root that is not a LinearLayout throws
      // ClassCastException here, after content and icon are found.
      LinearLayout viewNoLikedArtistLayout = (LinearLayout) rootView;

      id = R.id.view_no_liked_artist_title;
      TextView viewNoLikedArtistTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedArtistTitle == null) {
        break missingId;
      }

      return new ViewNoLikedArtistBinding((LinearLayout) rootView, viewNoLikeArtistContent,
          viewNoLikeArtistIcon, viewNoLikedArtistLayout, viewNoLikedArtistTitle);
    }
    // Turns the numeric id into its resource name so the exception says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
