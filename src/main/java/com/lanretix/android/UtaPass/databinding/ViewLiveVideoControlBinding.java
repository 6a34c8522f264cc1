/*
 * Binds the view_live_video_control layout: a RelativeLayout root with six ImageView controls and
 * one TextView title, each required. bind walks the children in field order (angle, arrow, chat,
 * fullscreen, more, title, vr), storing each ID in id before its lookup. The first one not found
 * skips the rest, and the NullPointerException names that ID. When all seven are found, they go
 * with the root, cast twice, to the private constructor.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveVideoControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewLiveVideoControlAngle;

  @NonNull
  public final ImageView viewLiveVideoControlArrow;

  @NonNull
  public final ImageView viewLiveVideoControlChat;

  @NonNull
  public final ImageView viewLiveVideoControlFullscreen;

  /**
   * Unlike the other view fields this is the root itself, so it equals rootView and is never
   * searched for.
   */
  @NonNull
  public final RelativeLayout viewLiveVideoControlLayout;

  @NonNull
  public final ImageView viewLiveVideoControlMore;

  @NonNull
  public final TextView viewLiveVideoControlTitle;

  @NonNull
  public final ImageView viewLiveVideoControlVr;

  /**
   * Private: only bind creates instances, so every view field has been found and is non-null once
   * built.
   */
  private ViewLiveVideoControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewLiveVideoControlAngle, @NonNull ImageView viewLiveVideoControlArrow,
      @NonNull ImageView viewLiveVideoControlChat, @NonNull ImageView viewLiveVideoControlFullscreen,
      @NonNull RelativeLayout viewLiveVideoControlLayout, @NonNull ImageView viewLiveVideoControlMore,
      @NonNull TextView viewLiveVideoControlTitle, @NonNull ImageView viewLiveVideoControlVr) {
    this.rootView = rootView;
    this.viewLiveVideoControlAngle = viewLiveVideoControlAngle;
    this.viewLiveVideoControlArrow = viewLiveVideoControlArrow;
    this.viewLiveVideoControlChat = viewLiveVideoControlChat;
    this.viewLiveVideoControlFullscreen = viewLiveVideoControlFullscreen;
    this.viewLiveVideoControlLayout = viewLiveVideoControlLayout;
    this.viewLiveVideoControlMore = viewLiveVideoControlMore;
    this.viewLiveVideoControlTitle = viewLiveVideoControlTitle;
    this.viewLiveVideoControlVr = viewLiveVideoControlVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added by addView
    // below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVideoControlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Example: if chat is missing, angle and arrow have been found, id holds
      // R.id.view_live_video_control_chat, and fullscreen through vr are never looked up.
      id = R.id.view_live_video_control_angle;
      ImageView viewLiveVideoControlAngle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlAngle == null) {
        break missingId;
      }

      id = R.id.view_live_video_control_arrow;
      ImageView viewLiveVideoControlArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlArrow == null) {
        break missingId;
      }

      id = R.id.view_live_video_control_chat;
      ImageView viewLiveVideoControlChat = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlChat == null) {
        break missingId;
      }

      id = R.id.view_live_video_control_fullscreen;
      ImageView viewLiveVideoControlFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlFullscreen == null) {
        break missingId;
      }

      // A cast on the root placed between lookups; it does not touch id, so a failure here is a
      // ClassCastException, not the missing-ID error.
      RelativeLayout viewLiveVideoControlLayout = (RelativeLayout) rootView;

      id = R.id.view_live_video_control_more;
      ImageView viewLiveVideoControlMore = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlMore == null) {
        break missingId;
      }

      id = R.id.view_live_video_control_title;
      TextView viewLiveVideoControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlTitle == null) {
        break missingId;
      }

      id = R.id.view_live_video_control_vr;
      ImageView viewLiveVideoControlVr = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideoControlVr == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ViewLiveVideoControlBinding((RelativeLayout) rootView, viewLiveVideoControlAngle,
          viewLiveVideoControlArrow, viewLiveVideoControlChat, viewLiveVideoControlFullscreen,
          viewLiveVideoControlLayout, viewLiveVideoControlMore, viewLiveVideoControlTitle,
          viewLiveVideoControlVr);
    }
    // Runs only through a break, with id set to the first ID not found; getResourceName supplies
    // the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
