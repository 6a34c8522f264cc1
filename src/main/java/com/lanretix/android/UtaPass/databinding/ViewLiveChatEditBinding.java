/*
 * Binds the view_live_chat_edit layout: inflate builds the tree and bind fills three final fields,
 * for the edit field, the send view and the root layout, throwing if a required child is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveChatEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText liveNowplayingChatEdit;

  @NonNull
  public final RelativeLayout liveNowplayingChatEditTextLayout;

  @NonNull
  public final TextView liveNowplayingChatSend;

  private ViewLiveChatEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText liveNowplayingChatEdit,
      @NonNull RelativeLayout liveNowplayingChatEditTextLayout,
      @NonNull TextView liveNowplayingChatSend) {
    this.rootView = rootView;
    this.liveNowplayingChatEdit = liveNowplayingChatEdit;
    this.liveNowplayingChatEditTextLayout = liveNowplayingChatEditTextLayout;
    this.liveNowplayingChatSend = liveNowplayingChatSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveChatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveChatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and adds the root by hand, so a given parent only supplies layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_chat_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveChatEditBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it names the missing view for the message.
    int id;
    missingId: {
      id = R.id.live_nowplaying_chat_edit;
      EditText liveNowplayingChatEdit = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingChatEdit == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than lookup; a root that is not a
      // RelativeLayout throws ClassCastException here, once the edit field has been found.
      RelativeLayout liveNowplayingChatEditTextLayout = (RelativeLayout) rootView;

      id = R.id.live_nowplaying_chat_send;
      TextView liveNowplayingChatSend = ViewBindings.findChildViewById(rootView, id);
      if (liveNowplayingChatSend == null) {
        break missingId;
      }

      return new ViewLiveChatEditBinding((RelativeLayout) rootView, liveNowplayingChatEdit,
          liveNowplayingChatEditTextLayout, liveNowplayingChatSend);
    }
    // If live_nowplaying_chat_send is missing, id still holds its value, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
