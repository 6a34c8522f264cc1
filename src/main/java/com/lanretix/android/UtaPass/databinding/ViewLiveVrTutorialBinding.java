/*
 * Binds the view_live_vr_tutorial layout: a LinearLayout root with a back ImageView, an inner
 * LinearLayout for content, a content title TextView, an image ImageView and a play TextView, all
 * required. bind finds each one in field order and casts the root between the image and play
 * lookups. It either returns a complete binding or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLiveVrTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewLiveVrTutorialBack;

  /**
   * A nested LinearLayout found by ID, distinct from viewLiveVrTutorialLayout, which is the root.
   */
  @NonNull
  public final LinearLayout viewLiveVrTutorialContentLayout;

  @NonNull
  public final TextView viewLiveVrTutorialContentTitle;

  @NonNull
  public final ImageView viewLiveVrTutorialImage;

  /**
   * The root again: the same object as rootView.
   */
  @NonNull
  public final LinearLayout viewLiveVrTutorialLayout;

  @NonNull
  public final TextView viewLiveVrTutorialPlay;

  private ViewLiveVrTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewLiveVrTutorialBack,
      @NonNull LinearLayout viewLiveVrTutorialContentLayout,
      @NonNull TextView viewLiveVrTutorialContentTitle, @NonNull ImageView viewLiveVrTutorialImage,
      @NonNull LinearLayout viewLiveVrTutorialLayout, @NonNull TextView viewLiveVrTutorialPlay) {
    this.rootView = rootView;
    this.viewLiveVrTutorialBack = viewLiveVrTutorialBack;
    this.viewLiveVrTutorialContentLayout = viewLiveVrTutorialContentLayout;
    this.viewLiveVrTutorialContentTitle = viewLiveVrTutorialContentTitle;
    this.viewLiveVrTutorialImage = viewLiveVrTutorialImage;
    this.viewLiveVrTutorialLayout = viewLiveVrTutorialLayout;
    this.viewLiveVrTutorialPlay = viewLiveVrTutorialPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveVrTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveVrTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_live_vr_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveVrTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the shared error path below knows which view was
      // missing.
      id = R.id.view_live_vr_tutorial_back;
      ImageView viewLiveVrTutorialBack = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVrTutorialBack == null) {
        break missingId;
      }

      id = R.id.view_live_vr_tutorial_content_layout;
      // findChildViewById returns the generic type asked for, so a view of another class with this
      // ID fails with ClassCastException rather than taking the break.
      LinearLayout viewLiveVrTutorialContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVrTutorialContentLayout == null) {
        break missingId;
      }

      id = R.id.view_live_vr_tutorial_content_title;
      TextView viewLiveVrTutorialContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVrTutorialContentTitle == null) {
        break missingId;
      }

      id = R.id.view_live_vr_tutorial_image;
      ImageView viewLiveVrTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVrTutorialImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, since the layout field is the root; id is untouched, so a
      // failing cast is not reported as a missing view.
      LinearLayout viewLiveVrTutorialLayout = (LinearLayout) rootView;

      id = R.id.view_live_vr_tutorial_play;
      TextView viewLiveVrTutorialPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVrTutorialPlay == null) {
        break missingId;
      }

      return new ViewLiveVrTutorialBinding((LinearLayout) rootView, viewLiveVrTutorialBack,
          viewLiveVrTutorialContentLayout, viewLiveVrTutorialContentTitle, viewLiveVrTutorialImage,
          viewLiveVrTutorialLayout, viewLiveVrTutorialPlay);
    }
    // Reached only by break; for example, with the image missing, id is
    // R.id.view_live_vr_tutorial_image and play is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
