/*
 * Wraps the inflated no-liked-podcast layout so callers reach its root, two text views and icon
 * through final fields instead of repeated id lookups. Either inflate overload loads the layout
 * and hands the result to bind, which does all lookups; bind can also be called on a view inflated
 * elsewhere. A finished binding holds only fixed references and shares no other state.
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

public final class ViewNoLikedPodcastBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed through viewNoLikedPodcastLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoLikePodcastContent;

  @NonNull
  public final ImageView viewNoLikePodcastIcon;

  /**
   * Not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout viewNoLikedPodcastLayout;

  @NonNull
  public final TextView viewNoLikedPodcastTitle;

  private ViewNoLikedPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoLikePodcastContent, @NonNull ImageView viewNoLikePodcastIcon,
      @NonNull LinearLayout viewNoLikedPodcastLayout, @NonNull TextView viewNoLikedPodcastTitle) {
    this.rootView = rootView;
    this.viewNoLikePodcastContent = viewNoLikePodcastContent;
    this.viewNoLikePodcastIcon = viewNoLikePodcastIcon;
    this.viewNoLikedPodcastLayout = viewNoLikedPodcastLayout;
    this.viewNoLikedPodcastTitle = viewNoLikedPodcastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoLikedPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoLikedPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching happens
    // below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_no_liked_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoLikedPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_no_like_podcast_content;
      TextView viewNoLikePodcastContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikePodcastContent == null) {
        break missingId;
      }

      id = R.id.view_no_like_podcast_icon;
      ImageView viewNoLikePodcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikePodcastIcon == null) {
        break missingId;
      }

      // A root of any other view type fails here with a ClassCastException, not with the
      // missing-id error below.
      LinearLayout viewNoLikedPodcastLayout = (LinearLayout) rootView;

      id = R.id.view_no_liked_podcast_title;
      TextView viewNoLikedPodcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoLikedPodcastTitle == null) {
        break missingId;
      }

      return new ViewNoLikedPodcastBinding((LinearLayout) rootView, viewNoLikePodcastContent,
          viewNoLikePodcastIcon, viewNoLikedPodcastLayout, viewNoLikedPodcastTitle);
    }
    // This gives the full resource name, e.g.
    // "com.lanretix.android.UtaPass:id/view_no_liked_podcast_title" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
