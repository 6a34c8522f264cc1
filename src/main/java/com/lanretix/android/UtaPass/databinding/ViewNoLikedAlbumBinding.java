/*
 * Wraps the view_no_liked_album layout: bind looks up the content text, icon and title under a
 * LinearLayout root and reuses the root as the layout field. The field names mix "Like" and
 * "Liked" to match the resource ids they are read from. Callers either get a binding with all
 * fields set or a NullPointerException naming the first missing child.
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

public final class ViewNoLikedAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoLikeAlbumContent;

  @NonNull
  public final ImageView viewNoLikeAlbumIcon;

  @NonNull
  public final LinearLayout viewNoLikedAlbumLayout;

  @NonNull
  public final TextView viewNoLikedAlbumTitle;

  private ViewNoLikedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikeAlbumContent, @NonNull ImageView viewNoLikeAlbumIcon,
      @NonNull LinearLayout viewNoLikedAlbumLayout, @NonNull TextView viewNoLikedAlbumTitle) {
    this.rootView = rootView;
    this.viewNoLikeAlbumContent = viewNoLikeAlbumContent;
    this.viewNoLikeAlbumIcon = viewNoLikeAlbumIcon;
    this.viewNoLikedAlbumLayout = viewNoLikedAlbumLayout;
    this.viewNoLikedAlbumTitle = viewNoLikedAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the parent only supplies layout params; attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_no_liked_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedAlbumBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out here; id keeps that child's value, so a missing content view is
    // reported as view_no_like_album_content before the icon or title is even checked.
    missingId: {
      id = R.id.view_no_like_album_content;
      TextView viewNoLikeAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeAlbumContent == null) {
        break missingId;
      }

      id = R.id.view_no_like_album_icon;
      ImageView viewNoLikeAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeAlbumIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, cast after content and icon are found; a
      // non-LinearLayout root throws ClassCastException at this point.
      LinearLayout viewNoLikedAlbumLayout = (LinearLayout) rootView;

      id = R.id.view_no_liked_album_title;
      TextView viewNoLikedAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedAlbumTitle == null) {
        break missingId;
      }

      return new ViewNoLikedAlbumBinding((LinearLayout) rootView, viewNoLikeAlbumContent,
          viewNoLikeAlbumIcon, viewNoLikedAlbumLayout, viewNoLikedAlbumTitle);
    }
    // Resolves the id of the first missing child to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
