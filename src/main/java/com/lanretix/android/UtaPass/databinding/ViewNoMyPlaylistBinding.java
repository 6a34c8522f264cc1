/*
 * Binds the empty-my-playlist layout, whose RelativeLayout root holds an add button; both are
 * exposed as final fields. inflate loads the layout, optionally attaches it, and calls bind, which
 * fails if the button id is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoMyPlaylistBinding implements ViewBinding {
  /**
   * Returned by getRoot and also held as viewNoMyPlaylistLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button viewNoMyPlaylistAdd;

  /**
   * Set from the root view by cast, not found by id.
   */
  @NonNull
  public final RelativeLayout viewNoMyPlaylistLayout;

  private ViewNoMyPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button viewNoMyPlaylistAdd, @NonNull RelativeLayout viewNoMyPlaylistLayout) {
    this.rootView = rootView;
    this.viewNoMyPlaylistAdd = viewNoMyPlaylistAdd;
    this.viewNoMyPlaylistLayout = viewNoMyPlaylistLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_my_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMyPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so this is the sole id that can reach the error below.
      id = R.id.view_no_my_playlist_add;
      Button viewNoMyPlaylistAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMyPlaylistAdd == null) {
        break missingId;
      }

      RelativeLayout viewNoMyPlaylistLayout = (RelativeLayout) rootView;

      return new ViewNoMyPlaylistBinding((RelativeLayout) rootView, viewNoMyPlaylistAdd,
          viewNoMyPlaylistLayout);
    }
    // Yields "com.lanretix.android.UtaPass:id/view_no_my_playlist_add" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
