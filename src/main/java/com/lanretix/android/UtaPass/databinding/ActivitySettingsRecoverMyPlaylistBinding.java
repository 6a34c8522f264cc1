/*
 * Binds the recover-my-playlist settings layout, where the root LinearLayout serves as one field
 * and a single child, settings_start_recover_my_playlist_layout, is looked up and required.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySettingsRecoverMyPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsRecoverMyPlaylistLayout;

  @NonNull
  public final LinearLayout settingsStartRecoverMyPlaylistLayout;

  /**
   * Only bind calls this, always passing the same object for rootView and
   * settingsRecoverMyPlaylistLayout.
   */
  private ActivitySettingsRecoverMyPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsRecoverMyPlaylistLayout,
      @NonNull LinearLayout settingsStartRecoverMyPlaylistLayout) {
    this.rootView = rootView;
    this.settingsRecoverMyPlaylistLayout = settingsRecoverMyPlaylistLayout;
    this.settingsStartRecoverMyPlaylistLayout = settingsStartRecoverMyPlaylistLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsRecoverMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsRecoverMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings_recover_my_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsRecoverMyPlaylistBinding bind(@NonNull View rootView) {
    // The root view itself is the recover-my-playlist layout.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // With one lookup there is no labeled block; a non-LinearLayout root has already failed with
    // ClassCastException at the cast above.
    int id = R.id.settings_start_recover_my_playlist_layout;
    LinearLayout settingsStartRecoverMyPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
    if (settingsStartRecoverMyPlaylistLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and linearLayout are one object, so getRoot() and settingsRecoverMyPlaylistLayout
    // return the same view.
    return new ActivitySettingsRecoverMyPlaylistBinding((LinearLayout) rootView, linearLayout,
        settingsStartRecoverMyPlaylistLayout);
  }
}
