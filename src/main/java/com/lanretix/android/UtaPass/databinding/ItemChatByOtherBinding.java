/*
 * Holds typed references to the views of the item_chat_by_other layout: content, name, time, and a
 * date header with its own layout and title. inflate produces the tree and passes it to bind,
 * which checks five child IDs in turn and fails on the first one not found, so a returned binding
 * never has a null field. chatOtherLayout is the root itself and is the same object as rootView.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemChatByOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatOtherContent;

  @NonNull
  public final RelativeLayout chatOtherDateLayout;

  @NonNull
  public final TextView chatOtherDateTitle;

  @NonNull
  public final LinearLayout chatOtherLayout;

  @NonNull
  public final TextView chatOtherName;

  @NonNull
  public final TextView chatOtherTime;

  private ItemChatByOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatOtherContent, @NonNull RelativeLayout chatOtherDateLayout,
      @NonNull TextView chatOtherDateTitle, @NonNull LinearLayout chatOtherLayout,
      @NonNull TextView chatOtherName, @NonNull TextView chatOtherTime) {
    this.rootView = rootView;
    this.chatOtherContent = chatOtherContent;
    this.chatOtherDateLayout = chatOtherDateLayout;
    this.chatOtherDateTitle = chatOtherDateTitle;
    this.chatOtherLayout = chatOtherLayout;
    this.chatOtherName = chatOtherName;
    this.chatOtherTime = chatOtherTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching; the manual addView below does that
    // instead. As a result, a true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatByOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so at each break it holds exactly the ID that was just
    // searched for.
    missingId: {
      id = R.id.chat_other_content;
      TextView chatOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (chatOtherContent == null) {
        break missingId;
      }

      id = R.id.chat_other_date_layout;
      RelativeLayout chatOtherDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatOtherDateLayout == null) {
        break missingId;
      }

      id = R.id.chat_other_date_title;
      TextView chatOtherDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatOtherDateTitle == null) {
        break missingId;
      }

      // This field is not searched for because it is the root, and the child lookup only returns
      // views beneath rootView. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout chatOtherLayout = (LinearLayout) rootView;

      id = R.id.chat_other_name;
      TextView chatOtherName = ViewBindings.findChildViewById(rootView, id);
      if (chatOtherName == null) {
        break missingId;
      }

      id = R.id.chat_other_time;
      TextView chatOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (chatOtherTime == null) {
        break missingId;
      }

      return new ItemChatByOtherBinding((LinearLayout) rootView, chatOtherContent,
          chatOtherDateLayout, chatOtherDateTitle, chatOtherLayout, chatOtherName, chatOtherTime);
    }
    // getResourceName turns the numeric ID into package:type/name text; for example, a missing
    // chat_other_time yields a message ending in id/chat_other_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
