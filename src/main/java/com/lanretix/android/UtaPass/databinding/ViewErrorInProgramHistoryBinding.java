/*
 * Binds the view_error_in_program_history layout to typed references for its error title, its icon
 * and its ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up
 * the two children in order and stops at the first one absent.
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

public final class ViewErrorInProgramHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView viewErrorIcon;

  /**
   * Holds the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout viewErrorInProgramHistory;

  private ViewErrorInProgramHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTitle, @NonNull ImageView viewErrorIcon,
      @NonNull ConstraintLayout viewErrorInProgramHistory) {
    this.rootView = rootView;
    this.errorTitle = errorTitle;
    this.viewErrorIcon = viewErrorIcon;
    this.viewErrorInProgramHistory = viewErrorInProgramHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorInProgramHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorInProgramHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_error_in_program_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorInProgramHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.view_error_icon;
      ImageView viewErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorIcon == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported before a root of the
      // wrong type shows up as a ClassCastException.
      ConstraintLayout viewErrorInProgramHistory = (ConstraintLayout) rootView;

      return new ViewErrorInProgramHistoryBinding((ConstraintLayout) rootView, errorTitle,
          viewErrorIcon, viewErrorInProgramHistory);
    }
    // Resolves `id`, left on the failed lookup, to its resource name, for example view_error_icon
    // when error_title was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
