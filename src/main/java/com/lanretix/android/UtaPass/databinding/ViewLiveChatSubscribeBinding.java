/*
 * Binds the view_live_chat_subscribe layout, which holds both a landscape and a portrait container
 * in one tree and requires both. inflate builds the tree from the layout. bind finds the button,
 * both containers, the title and the trial notice title by id, and casts the root for the layout
 * field. The views go into final fields through a private constructor. A missing child stops
 * binding with an exception that names it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveChatSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveChatSubscribeButton;

  @NonNull
  public final RelativeLayout liveChatSubscribeLayout;

  /**
   * Both orientation containers are bound together; bind fails if either is absent, so the one
   * layout must contain both.
   */
  @NonNull
  public final LinearLayout liveChatSubscribeLayoutLandscape;

  @NonNull
  public final ScrollView liveChatSubscribeLayoutPortrait;

  @NonNull
  public final TextView liveChatSubscribeTitle;

  @NonNull
  public final TextView liveChatTrialNoticeTitle;

  private ViewLiveChatSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView liveChatSubscribeButton, @NonNull RelativeLayout liveChatSubscribeLayout,
      @NonNull LinearLayout liveChatSubscribeLayoutLandscape,
      @NonNull ScrollView liveChatSubscribeLayoutPortrait,
      @NonNull TextView liveChatSubscribeTitle, @NonNull TextView liveChatTrialNoticeTitle) {
    this.rootView = rootView;
    this.liveChatSubscribeButton = liveChatSubscribeButton;
    this.liveChatSubscribeLayout = liveChatSubscribeLayout;
    this.liveChatSubscribeLayoutLandscape = liveChatSubscribeLayoutLandscape;
    this.liveChatSubscribeLayoutPortrait = liveChatSubscribeLayoutPortrait;
    this.liveChatSubscribeTitle = liveChatSubscribeTitle;
    this.liveChatTrialNoticeTitle = liveChatTrialNoticeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand, so a given parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.view_live_chat_subscribe, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatSubscribeBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.live_chat_subscribe_button;
      TextView liveChatSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSubscribeButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after the button was found.
      RelativeLayout liveChatSubscribeLayout = (RelativeLayout) rootView;

      id = R.id.live_chat_subscribe_layout_landscape;
      // A view with this id that is not a LinearLayout passes the null check but fails the
      // implicit cast of the generic result, with ClassCastException.
      LinearLayout liveChatSubscribeLayoutLandscape = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSubscribeLayoutLandscape == null) {
        break missingId;
      }

      id = R.id.live_chat_subscribe_layout_portrait;
      ScrollView liveChatSubscribeLayoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSubscribeLayoutPortrait == null) {
        break missingId;
      }

      id = R.id.live_chat_subscribe_title;
      TextView liveChatSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.live_chat_trial_notice_title;
      TextView liveChatTrialNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveChatTrialNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and liveChatSubscribeLayout receive
      // the same object.
      return new ViewLiveChatSubscribeBinding((RelativeLayout) rootView, liveChatSubscribeButton,
          liveChatSubscribeLayout, liveChatSubscribeLayoutLandscape, liveChatSubscribeLayoutPortrait,
          liveChatSubscribeTitle, liveChatTrialNoticeTitle);
    }
    // Suppose only the portrait container is missing: the button, cast and landscape steps pass,
    // id is set to live_chat_subscribe_layout_portrait, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
