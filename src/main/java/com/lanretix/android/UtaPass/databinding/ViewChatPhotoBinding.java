/*
 * Holds references to the chat photo layout: a RelativeLayout root, also exposed as
 * chatPhotoLayout, with an ImageView child and a ProgressBar child. bind checks the image first
 * and the progress bar second; a missing one ends in a NullPointerException naming its resource.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewChatPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatPhotoImage;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final RelativeLayout chatPhotoLayout;

  @NonNull
  public final ProgressBar chatPhotoProgress;

  private ViewChatPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatPhotoImage,
      @NonNull RelativeLayout chatPhotoLayout, @NonNull ProgressBar chatPhotoProgress) {
    this.rootView = rootView;
    this.chatPhotoImage = chatPhotoImage;
    this.chatPhotoLayout = chatPhotoLayout;
    this.chatPhotoProgress = chatPhotoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the addView below does it when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chat_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chat_photo_image;
      ImageView chatPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (chatPhotoImage == null) {
        break missingId;
      }

      // This cast and the one in the return throw ClassCastException unless rootView is a
      // RelativeLayout; it runs only after the image lookup succeeds.
      RelativeLayout chatPhotoLayout = (RelativeLayout) rootView;

      id = R.id.chat_photo_progress;
      ProgressBar chatPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatPhotoProgress == null) {
        break missingId;
      }

      return new ViewChatPhotoBinding((RelativeLayout) rootView, chatPhotoImage, chatPhotoLayout,
          chatPhotoProgress);
    }
    // Example: an image that is present with no progress bar means id was last set to
    // R.id.chat_photo_progress, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
