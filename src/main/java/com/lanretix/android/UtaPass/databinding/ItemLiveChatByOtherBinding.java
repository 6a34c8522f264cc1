/*
 * Binds the views of the item_live_chat_by_other layout: inflate turns the layout into views, then
 * bind finds the content and name TextViews under the LinearLayout root and keeps them, with the
 * root, in a binding whose fields are all final. Callers read the public fields once inflate or
 * bind returns, and nothing in the class changes them afterwards.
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

public final class ItemLiveChatByOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveChatOtherContent;

  @NonNull
  public final LinearLayout liveChatOtherLayout;

  @NonNull
  public final TextView liveChatOtherName;

  private ItemLiveChatByOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveChatOtherContent, @NonNull LinearLayout liveChatOtherLayout,
      @NonNull TextView liveChatOtherName) {
    this.rootView = rootView;
    this.liveChatOtherContent = liveChatOtherContent;
    this.liveChatOtherLayout = liveChatOtherLayout;
    this.liveChatOtherName = liveChatOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemLiveChatByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_chat_by_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatByOtherBinding bind(@NonNull View rootView) {
    int id;
    // The content lookup runs first, so when both TextViews are absent the exception names
    // live_chat_other_content, not live_chat_other_name.
    missingId: {
      id = R.id.live_chat_other_content;
      TextView liveChatOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (liveChatOtherContent == null) {
        break missingId;
      }

      LinearLayout liveChatOtherLayout = (LinearLayout) rootView;

      id = R.id.live_chat_other_name;
      TextView liveChatOtherName = ViewBindings.findChildViewById(rootView, id);
      if (liveChatOtherName == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as liveChatOtherLayout, so both fields
      // refer to the same LinearLayout.
      return new ItemLiveChatByOtherBinding((LinearLayout) rootView, liveChatOtherContent,
          liveChatOtherLayout, liveChatOtherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
