/*
 * Binds the view_force_update layout to typed references for its button, its content and title
 * texts, its icon and its LinearLayout root. Callers get a holder from inflate, which creates the
 * tree and hands its root to bind, or from bind on a tree built elsewhere. Either way, every field
 * is checked non-null before the private constructor runs.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewNoForceUpdateButton;

  @NonNull
  public final TextView viewNoForceUpdateContent;

  @NonNull
  public final ImageView viewNoForceUpdateIcon;

  /**
   * The root view itself, set by a cast rather than a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout viewNoForceUpdateLayout;

  @NonNull
  public final TextView viewNoForceUpdateTitle;

  private ViewForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewNoForceUpdateButton, @NonNull TextView viewNoForceUpdateContent,
      @NonNull ImageView viewNoForceUpdateIcon, @NonNull LinearLayout viewNoForceUpdateLayout,
      @NonNull TextView viewNoForceUpdateTitle) {
    this.rootView = rootView;
    this.viewNoForceUpdateButton = viewNoForceUpdateButton;
    this.viewNoForceUpdateContent = viewNoForceUpdateContent;
    this.viewNoForceUpdateIcon = viewNoForceUpdateIcon;
    this.viewNoForceUpdateLayout = viewNoForceUpdateLayout;
    this.viewNoForceUpdateTitle = viewNoForceUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from a container, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps bind's input the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_no_force_update_button;
      Button viewNoForceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (viewNoForceUpdateButton == null) {
        break missingId;
      }

      id = R.id.view_no_force_update_content;
      TextView viewNoForceUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (viewNoForceUpdateContent == null) {
        break missingId;
      }

      id = R.id.view_no_force_update_icon;
      ImageView viewNoForceUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewNoForceUpdateIcon == null) {
        break missingId;
      }

      // `id` is left untouched here, so if the title lookup below fails, the error names the title
      // and not this root.
      LinearLayout viewNoForceUpdateLayout = (LinearLayout) rootView;

      id = R.id.view_no_force_update_title;
      TextView viewNoForceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoForceUpdateTitle == null) {
        break missingId;
      }

      return new ViewForceUpdateBinding((LinearLayout) rootView, viewNoForceUpdateButton,
          viewNoForceUpdateContent, viewNoForceUpdateIcon, viewNoForceUpdateLayout,
          viewNoForceUpdateTitle);
    }
    // Example: with the button and content found but the icon missing, the block exits at the
    // icon, and `id` names view_no_force_update_icon in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
