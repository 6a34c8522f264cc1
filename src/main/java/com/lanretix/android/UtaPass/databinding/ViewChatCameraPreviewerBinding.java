/*
 * Holds references to the chat camera previewer layout: a RelativeLayout root, also exposed as
 * chatPreviewerLayout, plus back and send LinearLayout children. bind looks up the back layout,
 * takes the root, then looks up the send layout, and throws a NullPointerException naming
 * whichever required id was not found first.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewChatCameraPreviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatPreviewerBackLayout;

  /**
   * Alias of rootView, set from the cast root in bind rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout chatPreviewerLayout;

  @NonNull
  public final LinearLayout chatPreviewerSendLayout;

  private ViewChatCameraPreviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatPreviewerBackLayout, @NonNull RelativeLayout chatPreviewerLayout,
      @NonNull LinearLayout chatPreviewerSendLayout) {
    this.rootView = rootView;
    this.chatPreviewerBackLayout = chatPreviewerBackLayout;
    this.chatPreviewerLayout = chatPreviewerLayout;
    this.chatPreviewerSendLayout = chatPreviewerSendLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatCameraPreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatCameraPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand after inflation, so parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.view_chat_camera_previewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatCameraPreviewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_previewer_back_layout;
      LinearLayout chatPreviewerBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewerBackLayout == null) {
        break missingId;
      }

      // Taking the root sits between the two lookups and leaves id unchanged, so a later failure
      // reports the send layout's id, not the root's.
      RelativeLayout chatPreviewerLayout = (RelativeLayout) rootView;

      id = R.id.chat_previewer_send_layout;
      LinearLayout chatPreviewerSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewerSendLayout == null) {
        break missingId;
      }

      return new ViewChatCameraPreviewerBinding((RelativeLayout) rootView,
          chatPreviewerBackLayout, chatPreviewerLayout, chatPreviewerSendLayout);
    }
    // Reached only by a break; for example, a back layout that is found with no send layout leaves
    // id at R.id.chat_previewer_send_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
