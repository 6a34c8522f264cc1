/*
 * Binds the activity_login_guiding layout: two buttons, two labels, an image, an optional text
 * frame and an included loading view, whose own binding is built by ViewLoadingBinding.bind. Both
 * inflate overloads end in bind. bind checks each required child in a fixed order inside a
 * labelled block and returns from inside the block once all are found. If a required view is
 * absent, bind breaks out of the block and reports that id's resource name in a
 * NullPointerException.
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

import com.google.android.material.button.MaterialButton;
import com.lanretix.android.UtaPass.R;

public final class ActivityLoginGuidingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGuest;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final TextView labelContent;

  @NonNull
  public final TextView labelTitle;

  @Nullable
  public final ConstraintLayout layoutTextFrame;

  @NonNull
  public final ViewLoadingBinding loadingLayout;

  @NonNull
  public final ImageView viewImage;

  private ActivityLoginGuidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGuest, @NonNull MaterialButton buttonLogin,
      @NonNull TextView labelContent, @NonNull TextView labelTitle,
      @Nullable ConstraintLayout layoutTextFrame, @NonNull ViewLoadingBinding loadingLayout,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.buttonGuest = buttonGuest;
    this.buttonLogin = buttonLogin;
    this.labelContent = labelContent;
    this.labelTitle = labelTitle;
    this.layoutTextFrame = layoutTextFrame;
    this.loadingLayout = loadingLayout;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards by hand, so attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_guiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuidingBinding bind(@NonNull View rootView) {
    // id is overwritten before each required lookup, so when a break fires it still holds the id
    // that failed. For example, if button_login is absent, the first check passes, the second
    // breaks, the message names button_login, and the later lookups never run.
    int id;
    missingId: {
      id = R.id.button_guest;
      MaterialButton buttonGuest = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuest == null) {
        break missingId;
      }

      id = R.id.button_login;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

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

      // Optional view: may be absent in some layout variants.
      ConstraintLayout layoutTextFrame = ViewBindings.findChildViewById(rootView, R.id.layout_text_frame);

      // The optional frame lookup above sets no id, since its absence never breaks out of the
      // block.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding only after the null check, so
      // ViewLoadingBinding.bind always receives a found view.
      ViewLoadingBinding binding_loadingLayout = ViewLoadingBinding.bind(loadingLayout);

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new ActivityLoginGuidingBinding((ConstraintLayout) rootView, buttonGuest, buttonLogin,
          labelContent, labelTitle, layoutTextFrame, binding_loadingLayout, viewImage);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
