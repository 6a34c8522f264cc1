/*
 * Holds references to the repeat-all row layout: two TextViews found by id, plus the
 * RelativeLayout root, which is exposed twice, as getRoot and as viewRepeatAllLayout. Inflation
 * goes through bind, which requires both text children and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class ViewAllTrackRepeatAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewAllTrackRepeatAllLength;

  @NonNull
  public final TextView viewAllTrackRepeatAllText;

  /**
   * Same object as rootView; bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout viewRepeatAllLayout;

  private ViewAllTrackRepeatAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewAllTrackRepeatAllLength, @NonNull TextView viewAllTrackRepeatAllText,
      @NonNull RelativeLayout viewRepeatAllLayout) {
    this.rootView = rootView;
    this.viewAllTrackRepeatAllLength = viewAllTrackRepeatAllLength;
    this.viewAllTrackRepeatAllText = viewAllTrackRepeatAllText;
    this.viewRepeatAllLayout = viewRepeatAllLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllTrackRepeatAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllTrackRepeatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_all_track_repeat_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllTrackRepeatAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id tracks the current one, so if the length view is missing
    // the text view is never searched and the message names view_all_track_repeat_all_length.
    missingId: {
      id = R.id.view_all_track_repeat_all_length;
      TextView viewAllTrackRepeatAllLength = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTrackRepeatAllLength == null) {
        break missingId;
      }

      id = R.id.view_all_track_repeat_all_text;
      TextView viewAllTrackRepeatAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTrackRepeatAllText == null) {
        break missingId;
      }

      // The layout field is the root itself, not a searched child; this cast, like the one below,
      // throws ClassCastException unless rootView is a RelativeLayout.
      RelativeLayout viewRepeatAllLayout = (RelativeLayout) rootView;

      return new ViewAllTrackRepeatAllBinding((RelativeLayout) rootView,
          viewAllTrackRepeatAllLength, viewAllTrackRepeatAllText, viewRepeatAllLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
