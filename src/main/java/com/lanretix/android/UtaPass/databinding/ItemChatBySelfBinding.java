/*
 * Binds a chat item layout, giving typed access to its content, name and time text views and to
 * the root RelativeLayout. inflate builds the tree from R.layout.item_chat_by_self and passes it
 * to bind. bind looks up the three text views by id in order and throws, naming the first one that
 * is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemChatBySelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatSelfContent;

  /**
   * Filled with the root view itself, so this field and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout chatSelfLayout;

  @NonNull
  public final TextView chatSelfName;

  @NonNull
  public final TextView chatSelfTime;

  private ItemChatBySelfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatSelfContent, @NonNull RelativeLayout chatSelfLayout,
      @NonNull TextView chatSelfName, @NonNull TextView chatSelfTime) {
    this.rootView = rootView;
    this.chatSelfContent = chatSelfContent;
    this.chatSelfLayout = chatSelfLayout;
    this.chatSelfName = chatSelfName;
    this.chatSelfTime = chatSelfTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent by hand. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_by_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBySelfBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required child that is absent.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing view. A
    // missing chat_self_content stops the search before name and time are checked.
    missingId: {
      id = R.id.chat_self_content;
      TextView chatSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (chatSelfContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only once
      // chat_self_content has been found.
      RelativeLayout chatSelfLayout = (RelativeLayout) rootView;

      id = R.id.chat_self_name;
      TextView chatSelfName = ViewBindings.findChildViewById(rootView, id);
      if (chatSelfName == null) {
        break missingId;
      }

      id = R.id.chat_self_time;
      TextView chatSelfTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSelfTime == null) {
        break missingId;
      }

      return new ItemChatBySelfBinding((RelativeLayout) rootView, chatSelfContent, chatSelfLayout,
          chatSelfName, chatSelfTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, such as the entry for chat_self_name
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
