/*
 * Binds the view_error_in_radio layout, whose root is a ConstraintLayout, to typed references for
 * a guideline, a wave image, a background frame, a button, content and title texts, and an icon.
 * The inflate overloads build the tree and pass its root to bind. bind checks each child in a
 * fixed order. It either returns a holder with every field set or throws, naming the first ID it
 * could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewErrorInRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up like any other child, so bind fails if the layout lacks it, even
   * though it draws nothing on screen.
   */
  @NonNull
  public final Guideline nowplayingGuideline;

  @NonNull
  public final ImageView radioWaveImage;

  @NonNull
  public final FrameLayout viewErrorBgLayout;

  @NonNull
  public final Button viewErrorButton;

  @NonNull
  public final TextView viewErrorContent;

  @NonNull
  public final ImageView viewErrorIcon;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout viewErrorLayout;

  @NonNull
  public final TextView viewErrorTitle;

  private ViewErrorInRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline nowplayingGuideline, @NonNull ImageView radioWaveImage,
      @NonNull FrameLayout viewErrorBgLayout, @NonNull Button viewErrorButton,
      @NonNull TextView viewErrorContent, @NonNull ImageView viewErrorIcon,
      @NonNull ConstraintLayout viewErrorLayout, @NonNull TextView viewErrorTitle) {
    this.rootView = rootView;
    this.nowplayingGuideline = nowplayingGuideline;
    this.radioWaveImage = radioWaveImage;
    this.viewErrorBgLayout = viewErrorBgLayout;
    this.viewErrorButton = viewErrorButton;
    this.viewErrorContent = viewErrorContent;
    this.viewErrorIcon = viewErrorIcon;
    this.viewErrorLayout = viewErrorLayout;
    this.viewErrorTitle = viewErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorInRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorInRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflating returns the root itself; when the flag is set, addView
    // attaches it afterward, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_error_in_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorInRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nowplaying_guideline;
      Guideline nowplayingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nowplayingGuideline == null) {
        break missingId;
      }

      id = R.id.radioWaveImage;
      ImageView radioWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (radioWaveImage == null) {
        break missingId;
      }

      id = R.id.viewErrorBgLayout;
      FrameLayout viewErrorBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorBgLayout == null) {
        break missingId;
      }

      id = R.id.viewErrorButton;
      Button viewErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorButton == null) {
        break missingId;
      }

      id = R.id.viewErrorContent;
      TextView viewErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorContent == null) {
        break missingId;
      }

      id = R.id.viewErrorIcon;
      ImageView viewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorIcon == null) {
        break missingId;
      }

      // `id` is left on viewErrorIcon's value here, but that lookup already succeeded and the
      // title lookup overwrites it next, so error reports stay accurate; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout viewErrorLayout = (ConstraintLayout) rootView;

      id = R.id.viewErrorTitle;
      TextView viewErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorTitle == null) {
        break missingId;
      }

      return new ViewErrorInRadioBinding((ConstraintLayout) rootView, nowplayingGuideline,
          radioWaveImage, viewErrorBgLayout, viewErrorButton, viewErrorContent, viewErrorIcon,
          viewErrorLayout, viewErrorTitle);
    }
    // Example: if the first six lookups succeed and viewErrorTitle is absent, `id` holds
    // R.id.viewErrorTitle and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
