/*
 * Holds the views of one welcome item. inflate builds R.layout.item_welcome and passes the root to
 * bind. bind finds three required children and one optional frame by id. A missing required child
 * stops the labeled block, and a NullPointerException names that id. The frame is stored even when
 * absent. The root must be a ConstraintLayout for the final cast.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelTitle;

  @Nullable
  public final ConstraintLayout layoutTextFrame;

  @NonNull
  public final ImageView viewImage;

  private ItemWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelContent,
      @NonNull TextView labelTitle, @Nullable ConstraintLayout layoutTextFrame,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.labelContent = labelContent;
    this.labelTitle = labelTitle;
    this.layoutTextFrame = layoutTextFrame;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_content;
      TextView labelContent = ViewBindings.findChildViewById(rootView, id);
      if (labelContent == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // This result is not checked, so layoutTextFrame may hold null; callers must check the
      // @Nullable field. Because id is overwritten next, a missing frame never appears in the
      // error message.
      id = R.id.layout_text_frame;
      ConstraintLayout layoutTextFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when the title, content and image lookups all succeeded.
      return new ItemWelcomeBinding((ConstraintLayout) rootView, labelContent, labelTitle,
          layoutTextFrame, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
