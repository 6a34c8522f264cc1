/*
 * View binding for the video preview activity layout, exposing a single required YouTubePlayerView
 * under a LinearLayout root. inflate creates the tree, and bind looks up the player and throws if
 * it is absent.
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

import com.google.android.youtube.player.YouTubePlayerView;
import com.lanretix.android.UtaPass.R;

public final class ActivityPreivewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouTubePlayerView livePreviewYoutubePlayerView;

  private ActivityPreivewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull YouTubePlayerView livePreviewYoutubePlayerView) {
    this.rootView = rootView;
    this.livePreviewYoutubePlayerView = livePreviewYoutubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreivewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreivewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so only the explicit addView below attaches
    // it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preivew_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreivewVideoBinding bind(@NonNull View rootView) {
    int id;
    // If the player view is missing, the break skips the return, and the value left in id names it
    // in the exception.
    missingId: {
      id = R.id.live_preview_youtube_player_view;
      YouTubePlayerView livePreviewYoutubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (livePreviewYoutubePlayerView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityPreivewVideoBinding((LinearLayout) rootView, livePreviewYoutubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
