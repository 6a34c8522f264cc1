/*
 * Binds the activity_new_playlist layout, a RelativeLayout root holding one required offline
 * button. The inflate overloads inflate the layout and pass its root to bind. bind treats the root
 * itself as the playlist container and looks up the button, throwing a NullPointerException that
 * names the id when the button is absent.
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

public final class ActivityNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout containerNewPlaylist;

  @NonNull
  public final Button offlineButton;

  private ActivityNewPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNewPlaylist, @NonNull Button offlineButton) {
    this.rootView = rootView;
    this.containerNewPlaylist = containerNewPlaylist;
    this.offlineButton = offlineButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlaylistBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with a
    // ClassCastException.
    RelativeLayout containerNewPlaylist = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.offlineButton;
      Button offlineButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineButton == null) {
        break missingId;
      }

      return new ActivityNewPlaylistBinding(containerNewPlaylist, containerNewPlaylist, offlineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
