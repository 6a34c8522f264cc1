/*
 * Wraps the view_no_like_songs layout: bind resolves the content text, icon and title under a
 * LinearLayout root, and that root is also exposed as the layout field. inflate builds the tree
 * from the layout resource and then delegates to bind. A missing child stops binding at once with
 * a NullPointerException that names it.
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

public final class ViewNoLikeSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoLikeSongsContent;

  @NonNull
  public final ImageView viewNoLikeSongsIcon;

  @NonNull
  public final LinearLayout viewNoLikeSongsLayout;

  @NonNull
  public final TextView viewNoLikeSongsTitle;

  private ViewNoLikeSongsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikeSongsContent, @NonNull ImageView viewNoLikeSongsIcon,
      @NonNull LinearLayout viewNoLikeSongsLayout, @NonNull TextView viewNoLikeSongsTitle) {
    this.rootView = rootView;
    this.viewNoLikeSongsContent = viewNoLikeSongsContent;
    this.viewNoLikeSongsIcon = viewNoLikeSongsIcon;
    this.viewNoLikeSongsLayout = viewNoLikeSongsLayout;
    this.viewNoLikeSongsTitle = viewNoLikeSongsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikeSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikeSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_like_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikeSongsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Breaking out on the first null lookup leaves id set to that child, so with the icon missing
    // the message names view_no_like_songs_icon even if the title is also absent.
    missingId: {
      id = R.id.view_no_like_songs_content;
      TextView viewNoLikeSongsContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeSongsContent == null) {
        break missingId;
      }

      id = R.id.view_no_like_songs_icon;
      ImageView viewNoLikeSongsIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeSongsIcon == null) {
        break missingId;
      }

      // A cast rather than a lookup: the layout field is the root, and a root that is not a
      // LinearLayout throws ClassCastException once content and icon are found.
      LinearLayout viewNoLikeSongsLayout = (LinearLayout) rootView;

      id = R.id.view_no_like_songs_title;
      TextView viewNoLikeSongsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikeSongsTitle == null) {
        break missingId;
      }

      return new ViewNoLikeSongsBinding((LinearLayout) rootView, viewNoLikeSongsContent,
          viewNoLikeSongsIcon, viewNoLikeSongsLayout, viewNoLikeSongsTitle);
    }
    // Converts the last id set before the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
