/*
 * Turns the item_live_chat_by_self layout into a binding that holds the LinearLayout root and two
 * TextViews, liveChatSelfContent and liveChatSelfName. inflate delegates to bind, which returns
 * only when both TextViews are found beneath the root. Otherwise it throws NullPointerException
 * with the resource name of the first one it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveChatBySelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveChatSelfContent;

  @NonNull
  public final LinearLayout liveChatSelfLayout;

  @NonNull
  public final TextView liveChatSelfName;

  private ItemLiveChatBySelfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveChatSelfContent, @NonNull LinearLayout liveChatSelfLayout,
      @NonNull TextView liveChatSelfName) {
    this.rootView = rootView;
    this.liveChatSelfContent = liveChatSelfContent;
    this.liveChatSelfLayout = liveChatSelfLayout;
    this.liveChatSelfName = liveChatSelfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatBySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatBySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view joins parent through
    // addView, and the returned binding still wraps the inflated root.
    View root = inflater.inflate(R.layout.item_live_chat_by_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatBySelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_chat_self_content;
      TextView liveChatSelfContent = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSelfContent == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it adds no ID check. It throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout liveChatSelfLayout = (LinearLayout) rootView;

      id = R.id.live_chat_self_name;
      TextView liveChatSelfName = ViewBindings.findChildViewById(rootView, id);
      if (liveChatSelfName == null) {
        break missingId;
      }

      return new ItemLiveChatBySelfBinding((LinearLayout) rootView, liveChatSelfContent,
          liveChatSelfLayout, liveChatSelfName);
    }
    // id holds whichever ID was last assigned before the break, which here is either
    // live_chat_self_content or live_chat_self_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
