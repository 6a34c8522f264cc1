/*
 * Binds the view_live_control_bar layout, a RelativeLayout root containing an inner LinearLayout,
 * a title and six image views. inflate builds the tree from the layout. bind finds each child by
 * id in a fixed order and casts the root instead of looking it up. It then passes everything to a
 * private constructor that stores it in final fields, so callers get the views through these
 * fields and the root through getRoot. Binding stops at the first child not found, with an
 * exception naming its resource.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveControlBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveControlBarArrow;

  @NonNull
  public final ImageView liveControlBarChat;

  @NonNull
  public final ImageView liveControlBarFullscreen;

  @NonNull
  public final LinearLayout liveControlBarInnerLayout;

  @NonNull
  public final RelativeLayout liveControlBarLayout;

  @NonNull
  public final ImageView liveControlBarOverflow;

  @NonNull
  public final TextView liveControlBarTitle;

  @NonNull
  public final ImageView liveControlBarViewAngle;

  @NonNull
  public final ImageView liveControlBarVr;

  /**
   * Private: only bind creates instances, and it passes the root twice, as rootView and as
   * liveControlBarLayout.
   */
  private ViewLiveControlBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveControlBarArrow, @NonNull ImageView liveControlBarChat,
      @NonNull ImageView liveControlBarFullscreen, @NonNull LinearLayout liveControlBarInnerLayout,
      @NonNull RelativeLayout liveControlBarLayout, @NonNull ImageView liveControlBarOverflow,
      @NonNull TextView liveControlBarTitle, @NonNull ImageView liveControlBarViewAngle,
      @NonNull ImageView liveControlBarVr) {
    this.rootView = rootView;
    this.liveControlBarArrow = liveControlBarArrow;
    this.liveControlBarChat = liveControlBarChat;
    this.liveControlBarFullscreen = liveControlBarFullscreen;
    this.liveControlBarInnerLayout = liveControlBarInnerLayout;
    this.liveControlBarLayout = liveControlBarLayout;
    this.liveControlBarOverflow = liveControlBarOverflow;
    this.liveControlBarTitle = liveControlBarTitle;
    this.liveControlBarViewAngle = liveControlBarViewAngle;
    this.liveControlBarVr = liveControlBarVr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching is requested. A given parent only supplies
    // layout params. The manual addView below then needs a non-null parent, and root stays the
    // layout's own top view.
    View root = inflater.inflate(R.layout.view_live_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveControlBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.live_control_bar_arrow;
      // Searches the root's descendants and returns null when no view has the id; a view with the
      // id but of another class fails the implicit cast with ClassCastException, not the null
      // check.
      ImageView liveControlBarArrow = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarArrow == null) {
        break missingId;
      }

      id = R.id.live_control_bar_chat;
      ImageView liveControlBarChat = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarChat == null) {
        break missingId;
      }

      id = R.id.live_control_bar_fullscreen;
      ImageView liveControlBarFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarFullscreen == null) {
        break missingId;
      }

      id = R.id.live_control_bar_inner_layout;
      LinearLayout liveControlBarInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarInnerLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the four lookups
      // above have passed.
      RelativeLayout liveControlBarLayout = (RelativeLayout) rootView;

      id = R.id.live_control_bar_overflow;
      ImageView liveControlBarOverflow = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarOverflow == null) {
        break missingId;
      }

      id = R.id.live_control_bar_title;
      TextView liveControlBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarTitle == null) {
        break missingId;
      }

      id = R.id.live_control_bar_view_angle;
      ImageView liveControlBarViewAngle = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarViewAngle == null) {
        break missingId;
      }

      id = R.id.live_control_bar_vr;
      ImageView liveControlBarVr = ViewBindings.findChildViewById(rootView, id);
      if (liveControlBarVr == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewLiveControlBarBinding((RelativeLayout) rootView, liveControlBarArrow,
          liveControlBarChat, liveControlBarFullscreen, liveControlBarInnerLayout, liveControlBarLayout,
          liveControlBarOverflow, liveControlBarTitle, liveControlBarViewAngle, liveControlBarVr);
    }
    // Suppose only live_control_bar_vr is missing: the seven earlier lookups pass, id holds the vr
    // id, and the message names it; getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the name, so a caller catching it can see which required view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
