/*
 * Wraps the item_now_playing_playlist_track layout, a track image and a now-playing animator bar
 * on a ConstraintLayout root, and exposes both as typed fields. Both inflate overloads end in
 * bind. bind requires the animator bar and then the image, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.NowplayingAnimatorBar;

/**
 * Layout binding for R.layout.item_now_playing_playlist_track
 */
public final class ItemNowPlayingPlaylistTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's NowplayingAnimatorBar, so a view of another class under this id fails
   * with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final NowplayingAnimatorBar viewNowPlayingAnimatorBar;

  /**
   * A Material ShapeableImageView; bind checks only its presence and type, not its shape or image.
   */
  @NonNull
  public final ShapeableImageView viewTrackImage;

  private ItemNowPlayingPlaylistTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull NowplayingAnimatorBar viewNowPlayingAnimatorBar,
      @NonNull ShapeableImageView viewTrackImage) {
    this.rootView = rootView;
    this.viewNowPlayingAnimatorBar = viewNowPlayingAnimatorBar;
    this.viewTrackImage = viewTrackImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowPlayingPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowPlayingPlaylistTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params. A true attachToParent adds the
    // view just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_now_playing_playlist_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowPlayingPlaylistTrackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both children are missing, the break happens at the animator bar, so the message names
    // view_now_playing_animator_bar.
    missingId: {
      id = R.id.view_now_playing_animator_bar;
      NowplayingAnimatorBar viewNowPlayingAnimatorBar = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPlayingAnimatorBar == null) {
        break missingId;
      }

      id = R.id.view_track_image;
      ShapeableImageView viewTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (viewTrackImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemNowPlayingPlaylistTrackBinding((ConstraintLayout) rootView,
          viewNowPlayingAnimatorBar, viewTrackImage);
    }
    // Turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
