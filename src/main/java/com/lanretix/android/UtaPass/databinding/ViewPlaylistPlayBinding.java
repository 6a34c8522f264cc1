/*
 * Binds the view_playlist_play layout into one object with typed fields: a RelativeLayout root
 * holding a NowplayingAnimatorBar and an ImageView. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each child by id, then returns a filled binding or
 * throws naming the first id it could not find. getRoot and viewPlaylistPlayLayout both return the
 * same root view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.NowplayingAnimatorBar;

public final class ViewPlaylistPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NowplayingAnimatorBar viewPlaylistPlayBar;

  @NonNull
  public final ImageView viewPlaylistPlayIcon;

  @NonNull
  public final RelativeLayout viewPlaylistPlayLayout;

  private ViewPlaylistPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull NowplayingAnimatorBar viewPlaylistPlayBar, @NonNull ImageView viewPlaylistPlayIcon,
      @NonNull RelativeLayout viewPlaylistPlayLayout) {
    this.rootView = rootView;
    this.viewPlaylistPlayBar = viewPlaylistPlayBar;
    this.viewPlaylistPlayIcon = viewPlaylistPlayIcon;
    this.viewPlaylistPlayLayout = viewPlaylistPlayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaylistPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaylistPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_playlist_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaylistPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the id that failed. For
    // example, with the bar found and the icon absent, the message ends in the resource name of
    // view_playlist_play_icon.
    missingId: {
      id = R.id.view_playlist_play_bar;
      NowplayingAnimatorBar viewPlaylistPlayBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylistPlayBar == null) {
        break missingId;
      }

      id = R.id.view_playlist_play_icon;
      ImageView viewPlaylistPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaylistPlayIcon == null) {
        break missingId;
      }

      RelativeLayout viewPlaylistPlayLayout = (RelativeLayout) rootView;

      return new ViewPlaylistPlayBinding((RelativeLayout) rootView, viewPlaylistPlayBar,
          viewPlaylistPlayIcon, viewPlaylistPlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
