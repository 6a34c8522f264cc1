/*
 * Binds the suggest-update layout, whose root is a RelativeLayout. inflate builds it from
 * R.layout.view_suggest_update, and bind finds the action text, close image and title text under
 * it. The root fills both rootView and viewNoSuggestUpdateLayout. bind returns a binding only when
 * all three children are found and throws otherwise, so every public field is non-null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewSuggestUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewNoSuggestUpdateAction;

  @NonNull
  public final ImageView viewNoSuggestUpdateClose;

  /**
   * The root itself, cast in bind, not a child view.
   */
  @NonNull
  public final RelativeLayout viewNoSuggestUpdateLayout;

  @NonNull
  public final TextView viewNoSuggestUpdateTitle;

  private ViewSuggestUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewNoSuggestUpdateAction, @NonNull ImageView viewNoSuggestUpdateClose,
      @NonNull RelativeLayout viewNoSuggestUpdateLayout,
      @NonNull TextView viewNoSuggestUpdateTitle) {
    this.rootView = rootView;
    this.viewNoSuggestUpdateAction = viewNoSuggestUpdateAction;
    this.viewNoSuggestUpdateClose = viewNoSuggestUpdateClose;
    this.viewNoSuggestUpdateLayout = viewNoSuggestUpdateLayout;
    this.viewNoSuggestUpdateTitle = viewNoSuggestUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only sets layout params. addView then attaches when
    // asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_suggest_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; when one is missing, id holds the missing resource.
    int id;
    // Lookups run action, close, title, and the first missing one is reported. With close and
    // title both missing, the message names close.
    missingId: {
      id = R.id.view_no_suggest_update_action;
      TextView viewNoSuggestUpdateAction = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSuggestUpdateAction == null) {
        break missingId;
      }

      id = R.id.view_no_suggest_update_close;
      ImageView viewNoSuggestUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSuggestUpdateClose == null) {
        break missingId;
      }

      // Cast between lookups. It throws ClassCastException if the root is not a RelativeLayout,
      // after action and close have already been found.
      RelativeLayout viewNoSuggestUpdateLayout = (RelativeLayout) rootView;

      id = R.id.view_no_suggest_update_title;
      TextView viewNoSuggestUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSuggestUpdateTitle == null) {
        break missingId;
      }

      return new ViewSuggestUpdateBinding((RelativeLayout) rootView, viewNoSuggestUpdateAction,
          viewNoSuggestUpdateClose, viewNoSuggestUpdateLayout, viewNoSuggestUpdateTitle);
    }
    // Only reached after a break; names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
