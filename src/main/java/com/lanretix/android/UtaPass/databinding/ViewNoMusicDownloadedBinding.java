/*
 * Binds the no-downloaded-music layout: a root LinearLayout, a content and a title text view, and
 * an icon, each held in a final field. inflate loads the layout, may attach it, and passes the
 * view to bind. bind looks the children up in order (content, then title, then icon) with the root
 * cast between content and title, and throws naming the first id it cannot find.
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

public final class ViewNoMusicDownloadedBinding implements ViewBinding {
  /**
   * getRoot returns this; viewNoMusicDownloadedLayout holds the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewNoMusicDownloadedContent;

  /**
   * Set from the root view by cast in bind rather than by id.
   */
  @NonNull
  public final LinearLayout viewNoMusicDownloadedLayout;

  @NonNull
  public final TextView viewNoMusicDownloadedTitle;

  /**
   * Its id, view_no_music_icon, is also used for the icon in the no-music layout.
   */
  @NonNull
  public final ImageView viewNoMusicIcon;

  private ViewNoMusicDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewNoMusicDownloadedContent,
      @NonNull LinearLayout viewNoMusicDownloadedLayout,
      @NonNull TextView viewNoMusicDownloadedTitle, @NonNull ImageView viewNoMusicIcon) {
    this.rootView = rootView;
    this.viewNoMusicDownloadedContent = viewNoMusicDownloadedContent;
    this.viewNoMusicDownloadedLayout = viewNoMusicDownloadedLayout;
    this.viewNoMusicDownloadedTitle = viewNoMusicDownloadedTitle;
    this.viewNoMusicIcon = viewNoMusicIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMusicDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's root; attaching, if asked,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_music_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMusicDownloadedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_no_music_downloaded_content;
      TextView viewNoMusicDownloadedContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicDownloadedContent == null) {
        break missingId;
      }

      LinearLayout viewNoMusicDownloadedLayout = (LinearLayout) rootView;

      id = R.id.view_no_music_downloaded_title;
      TextView viewNoMusicDownloadedTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicDownloadedTitle == null) {
        break missingId;
      }

      // Checked last, so the icon's id is reported only when content and title both exist.
      id = R.id.view_no_music_icon;
      ImageView viewNoMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicIcon == null) {
        break missingId;
      }

      // rootView is passed both as the root and as viewNoMusicDownloadedLayout.
      return new ViewNoMusicDownloadedBinding((LinearLayout) rootView,
          viewNoMusicDownloadedContent, viewNoMusicDownloadedLayout, viewNoMusicDownloadedTitle,
          viewNoMusicIcon);
    }
    // For example "com.lanretix.android.UtaPass:id/view_no_music_icon" when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
