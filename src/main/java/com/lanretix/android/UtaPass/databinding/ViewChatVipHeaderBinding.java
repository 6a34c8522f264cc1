/*
 * Holds references to the chat VIP header layout: a LinearLayout root with nine children covering
 * the next and previous message buttons with their container layouts, a background image, and the
 * nickname, message, timestamp and message container of the header. bind looks up all nine in a
 * fixed order and builds the holder only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewChatVipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextMsgButton;

  @NonNull
  public final LinearLayout nextMsgButtonLayout;

  @NonNull
  public final ImageView previousMsgButton;

  @NonNull
  public final LinearLayout previousMsgButtonLayout;

  @NonNull
  public final ImageView vipHeaderBackground;

  @NonNull
  public final TextView vipHeaderMsg;

  @NonNull
  public final LinearLayout vipHeaderMsgLayout;

  @NonNull
  public final TextView vipHeaderMsgTimestamp;

  @NonNull
  public final TextView vipHeaderNickname;

  /**
   * Takes the root and the nine children in the same order bind finds them, and stores each
   * argument as is.
   */
  private ViewChatVipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nextMsgButton, @NonNull LinearLayout nextMsgButtonLayout,
      @NonNull ImageView previousMsgButton, @NonNull LinearLayout previousMsgButtonLayout,
      @NonNull ImageView vipHeaderBackground, @NonNull TextView vipHeaderMsg,
      @NonNull LinearLayout vipHeaderMsgLayout, @NonNull TextView vipHeaderMsgTimestamp,
      @NonNull TextView vipHeaderNickname) {
    this.rootView = rootView;
    this.nextMsgButton = nextMsgButton;
    this.nextMsgButtonLayout = nextMsgButtonLayout;
    this.previousMsgButton = previousMsgButton;
    this.previousMsgButtonLayout = previousMsgButtonLayout;
    this.vipHeaderBackground = vipHeaderBackground;
    this.vipHeaderMsg = vipHeaderMsg;
    this.vipHeaderMsgLayout = vipHeaderMsgLayout;
    this.vipHeaderMsgTimestamp = vipHeaderMsgTimestamp;
    this.vipHeaderNickname = vipHeaderNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while checking attachToParent below means the root is added by hand, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_vip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatVipHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves the id of the first missing view, and
    // later views are never searched. With the four button views found but vip_header_background
    // absent, id is R.id.vip_header_background when control leaves the block.
    missingId: {
      id = R.id.next_msg_button;
      ImageView nextMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMsgButton == null) {
        break missingId;
      }

      id = R.id.next_msg_button_layout;
      LinearLayout nextMsgButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextMsgButtonLayout == null) {
        break missingId;
      }

      id = R.id.previous_msg_button;
      ImageView previousMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMsgButton == null) {
        break missingId;
      }

      id = R.id.previous_msg_button_layout;
      LinearLayout previousMsgButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousMsgButtonLayout == null) {
        break missingId;
      }

      id = R.id.vip_header_background;
      ImageView vipHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderBackground == null) {
        break missingId;
      }

      id = R.id.vip_header_msg;
      TextView vipHeaderMsg = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderMsg == null) {
        break missingId;
      }

      id = R.id.vip_header_msg_layout;
      LinearLayout vipHeaderMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderMsgLayout == null) {
        break missingId;
      }

      id = R.id.vip_header_msg_timestamp;
      TextView vipHeaderMsgTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderMsgTimestamp == null) {
        break missingId;
      }

      id = R.id.vip_header_nickname;
      TextView vipHeaderNickname = ViewBindings.findChildViewById(rootView, id);
      if (vipHeaderNickname == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ViewChatVipHeaderBinding((LinearLayout) rootView, nextMsgButton,
          nextMsgButtonLayout, previousMsgButton, previousMsgButtonLayout, vipHeaderBackground,
          vipHeaderMsg, vipHeaderMsgLayout, vipHeaderMsgTimestamp, vipHeaderNickname);
    }
    // getResourceName turns the saved numeric id into its resource name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
