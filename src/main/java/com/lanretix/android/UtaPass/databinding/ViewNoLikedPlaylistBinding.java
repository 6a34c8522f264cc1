/*
 * Wraps the view_no_liked_playlist layout: bind finds the content text, icon and title under a
 * LinearLayout root and exposes the root again as the layout field. inflate creates the view tree
 * from the layout resource and hands it to bind. bind checks content, icon and title in that order
 * and throws a NullPointerException for the first missing one, so no partial binding is returned.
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

public final class ViewNoLikedPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoLikedPlaylistContent;

  @NonNull
  public final ImageView viewNoLikedPlaylistIcon;

  @NonNull
  public final LinearLayout viewNoLikedPlaylistLayout;

  @NonNull
  public final TextView viewNoLikedPlaylistTitle;

  private ViewNoLikedPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikedPlaylistContent, @NonNull ImageView viewNoLikedPlaylistIcon,
      @NonNull LinearLayout viewNoLikedPlaylistLayout,
      @NonNull TextView viewNoLikedPlaylistTitle) {
    this.rootView = rootView;
    this.viewNoLikedPlaylistContent = viewNoLikedPlaylistContent;
    this.viewNoLikedPlaylistIcon = viewNoLikedPlaylistIcon;
    this.viewNoLikedPlaylistLayout = viewNoLikedPlaylistLayout;
    this.viewNoLikedPlaylistTitle = viewNoLikedPlaylistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikedPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; it is added in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_liked_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // On a null lookup the break leaves id at that child's value and skips the return; for
    // example, a missing icon is reported as view_no_liked_playlist_icon, and the title is never
    // looked up.
    missingId: {
      id = R.id.view_no_liked_playlist_content;
      TextView viewNoLikedPlaylistContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPlaylistContent == null) {
        break missingId;
      }

      id = R.id.view_no_liked_playlist_icon;
      ImageView viewNoLikedPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPlaylistIcon == null) {
        break missingId;
      }

      // The root is reused as the layout field, so a root that is not a LinearLayout throws
      // ClassCastException here once content and icon are found.
      LinearLayout viewNoLikedPlaylistLayout = (LinearLayout) rootView;

      id = R.id.view_no_liked_playlist_title;
      TextView viewNoLikedPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPlaylistTitle == null) {
        break missingId;
      }

      return new ViewNoLikedPlaylistBinding((LinearLayout) rootView, viewNoLikedPlaylistContent,
          viewNoLikedPlaylistIcon, viewNoLikedPlaylistLayout, viewNoLikedPlaylistTitle);
    }
    // Maps the id of the first missing child to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
