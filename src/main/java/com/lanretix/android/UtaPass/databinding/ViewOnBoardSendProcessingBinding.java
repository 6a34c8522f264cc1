/*
 * Binds the view_on_board_send_processing layout, a ConstraintLayout with two guidelines, an icon,
 * a title, a description and a Lottie loading animation. inflate inflates the layout detached,
 * adds it to the parent only when asked, and calls bind. bind looks up the six children by ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding exposes all six as non-null fields. The guidelines are required like the visible views,
 * so a layout that drops one of them also fails to bind.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

public final class ViewOnBoardSendProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; other views constrain against it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialTextView labelDescription;

  @NonNull
  public final MaterialTextView labelTitle;

  /**
   * Lottie view for the loading animation; the caller decides when it plays.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationViewLoading;

  private ViewOnBoardSendProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialTextView labelDescription,
      @NonNull MaterialTextView labelTitle,
      @NonNull LottieAnimationView lottieAnimationViewLoading) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageIcon = imageIcon;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.lottieAnimationViewLoading = lottieAnimationViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardSendProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardSendProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent, if
    // given, only supplies layout params until the addView below, and attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_on_board_send_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardSendProcessingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id holding the failed ID; e.g. a missing label_title sets
    // id to R.id.label_title and skips the last lookup.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.label_description;
      MaterialTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Last lookup; the binding is built only if it succeeds.
      id = R.id.lottie_animation_view_loading;
      LottieAnimationView lottieAnimationViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewLoading == null) {
        break missingId;
      }

      return new ViewOnBoardSendProcessingBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, imageIcon, labelDescription, labelTitle, lottieAnimationViewLoading);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing ID
    // instead of showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
