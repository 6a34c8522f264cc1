/*
 * Binds the no-music layout, whose root is a NestedScrollView, exposing that root, two text views
 * and an icon as final fields. inflate loads and optionally attaches the layout, then calls bind.
 * bind resolves the children by id in order and throws naming the first missing one. Once built,
 * the binding only hands out these fixed references.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoMusicBinding implements ViewBinding {
  /**
   * A NestedScrollView, not a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewNoMusicContent;

  @NonNull
  public final ImageView viewNoMusicIcon;

  /**
   * Same object as rootView; bind fills it by cast, not by id.
   */
  @NonNull
  public final NestedScrollView viewNoMusicLayout;

  @NonNull
  public final TextView viewNoMusicTitle;

  private ViewNoMusicBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewNoMusicContent, @NonNull ImageView viewNoMusicIcon,
      @NonNull NestedScrollView viewNoMusicLayout, @NonNull TextView viewNoMusicTitle) {
    this.rootView = rootView;
    this.viewNoMusicContent = viewNoMusicContent;
    this.viewNoMusicIcon = viewNoMusicIcon;
    this.viewNoMusicLayout = viewNoMusicLayout;
    this.viewNoMusicTitle = viewNoMusicTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the explicit addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_no_music_content;
      TextView viewNoMusicContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicContent == null) {
        break missingId;
      }

      id = R.id.view_no_music_icon;
      ImageView viewNoMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is some other view type; reached only after
      // content and icon are found.
      NestedScrollView viewNoMusicLayout = (NestedScrollView) rootView;

      id = R.id.view_no_music_title;
      TextView viewNoMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMusicTitle == null) {
        break missingId;
      }

      return new ViewNoMusicBinding((NestedScrollView) rootView, viewNoMusicContent,
          viewNoMusicIcon, viewNoMusicLayout, viewNoMusicTitle);
    }
    // For example "com.lanretix.android.UtaPass:id/view_no_music_title" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
