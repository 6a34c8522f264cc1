/*
 * Inflates or wraps the view_live_exoplayer_video layout and exposes its views as typed fields.
 * Both inflate overloads end in bind, which casts the root to AspectRatioFrameLayout, looks up the
 * one required PlayerView child and builds the instance. A missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanretix.android.UtaPass.R;

public final class ViewLiveExoplayerVideoBinding implements ViewBinding {
  @NonNull
  private final AspectRatioFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for each of the two fields.
   */
  @NonNull
  public final AspectRatioFrameLayout liveExoplayerFrameLayout;

  @NonNull
  public final PlayerView liveExoplayerPlayerView;

  private ViewLiveExoplayerVideoBinding(@NonNull AspectRatioFrameLayout rootView,
      @NonNull AspectRatioFrameLayout liveExoplayerFrameLayout,
      @NonNull PlayerView liveExoplayerPlayerView) {
    this.rootView = rootView;
    this.liveExoplayerFrameLayout = liveExoplayerFrameLayout;
    this.liveExoplayerPlayerView = liveExoplayerPlayerView;
  }

  @Override
  @NonNull
  public AspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveExoplayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent type without
    // attaching; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_live_exoplayer_video, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveExoplayerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labelled block lets a failed lookup jump to the shared error path with id still holding
    // the ID that was being sought.
    missingId: {
      AspectRatioFrameLayout liveExoplayerFrameLayout = (AspectRatioFrameLayout) rootView;

      id = R.id.live_exoplayer_player_view;
      PlayerView liveExoplayerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveExoplayerPlayerView == null) {
        break missingId;
      }

      return new ViewLiveExoplayerVideoBinding((AspectRatioFrameLayout) rootView,
          liveExoplayerFrameLayout, liveExoplayerPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
